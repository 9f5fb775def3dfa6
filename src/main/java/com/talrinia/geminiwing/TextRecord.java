/*
 * Holds five strings and one nested BinaryRecord, and sends them across a Parcel in the SafeParcel
 * format. writeToParcel puts each under ids 1 to 6 inside one object header. Android rebuilds the
 * record through CREATOR.
 */
package com.talrinia.geminiwing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextRecord implements Parcelable {
	/**
	 * Android finds this field by name when unparcelling, so it must stay public, static and
	 * called CREATOR.
	 */
	public static final Parcelable.Creator CREATOR = new TextRecordCreator();
	public final String firstString;
	public final String secondString;
	public final String thirdString;
	public final String fourthString;
	/**
	 * Sent as its own parcelable under id 5, so it keeps its own header and field ids inside this
	 * record.
	 */
	public final BinaryRecord binaryRecord;
	public final String sixthString;

	public TextRecord(String firstString, String secondString, String thirdString, String fourthString, BinaryRecord binaryRecord, String sixthString) {
		this.firstString = firstString;
		this.secondString = secondString;
		this.thirdString = thirdString;
		this.fourthString = fourthString;
		this.binaryRecord = binaryRecord;
		this.sixthString = sixthString;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	// Same field ids as TextRecordCreator reads; null fields are left out.
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// start marks where the header sits; finishObjectHeader writes the total length back
		// there, so all six writes must stay between the two calls.
		int start = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 1, this.firstString, false);
		SafeParcelWriter.writeString(parcel, 2, this.secondString, false);
		SafeParcelWriter.writeString(parcel, 3, this.thirdString, false);
		SafeParcelWriter.writeString(parcel, 4, this.fourthString, false);
		// flags are passed through to the nested record's writeToParcel; a null record is skipped
		// just like the null strings.
		SafeParcelWriter.writeParcelable(parcel, 5, this.binaryRecord, flags, false);
		SafeParcelWriter.writeString(parcel, 6, this.sixthString, false);
		SafeParcelWriter.finishObjectHeader(parcel, start);
	}
}
