/*
 * Carries six final fields across a Parcel in the SafeParcel format. writeToParcel writes them
 * under ids 1 to 6 inside one object header, and Android rebuilds the record through CREATOR.
 * Fields need no null check on the way out.
 */
package com.talrinia.geminiwing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BinaryRecord implements Parcelable {
	/**
	 * Android finds this field by name when unparcelling, so it must stay public, static and
	 * called CREATOR.
	 */
	public static final Parcelable.Creator CREATOR = new BinaryRecordCreator();
	public final int intValue;
	public final boolean firstFlag;
	public final String firstString;
	public final String secondString;
	public final byte[] bytes;
	public final boolean secondFlag;

	public BinaryRecord(int intValue, boolean firstFlag, String firstString, String secondString, byte[] bytes, boolean secondFlag) {
		this.intValue = intValue;
		this.firstFlag = firstFlag;
		this.firstString = firstString;
		this.secondString = secondString;
		this.bytes = bytes;
		this.secondFlag = secondFlag;
	}

	@Override
	public final int describeContents() {
		// None of the fields is a file descriptor, so no content flags are reported.
		return 0;
	}

	// Same field ids as BinaryRecordCreator reads; null fields are left out.
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// start marks where the header sits; finishObjectHeader writes the total length back
		// there, so every field write must come between these two calls.
		int start = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, this.intValue);
		SafeParcelWriter.writeBoolean(parcel, 2, this.firstFlag);
		SafeParcelWriter.writeString(parcel, 3, this.firstString, false);
		SafeParcelWriter.writeString(parcel, 4, this.secondString, false);
		SafeParcelWriter.writeByteArray(parcel, 5, this.bytes, false);
		SafeParcelWriter.writeBoolean(parcel, 6, this.secondFlag);
		SafeParcelWriter.finishObjectHeader(parcel, start);
	}
}
