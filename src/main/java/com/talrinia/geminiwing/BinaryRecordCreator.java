/*
 * Rebuilds a BinaryRecord from a SafeParcel-encoded Parcel. validateObjectHeader reads the object
 * header and returns the end position. The loop then reads one field header at a time, dispatches
 * on field ids 1 to 6 and fills the matching local. ensureAtEnd finally checks that reading
 * stopped at that end. Fields missing from the parcel keep their defaults of 0, false or null, and
 * unknown ids are skipped, so extra fields do not stop parsing.
 */
package com.talrinia.geminiwing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BinaryRecordCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		byte[] bytes = null ;
		String secondString = null ;
		String firstString = null ;
		boolean secondFlag = false;
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int intValue = 0;
		boolean firstFlag =false ;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					intValue = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					firstFlag = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 3:
					firstString = SafeParcelReader.createString(parcel, header);
					break;
				case 4:
					secondString = SafeParcelReader.createString(parcel, header);
					break;
				case 5:
					bytes = SafeParcelReader.createByteArray(parcel, header);
					break;
				case 6:
					secondFlag = SafeParcelReader.readBoolean(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		// The constructor arguments follow field ids 1 through 6 in order.
		return new BinaryRecord(intValue, firstFlag, firstString, secondString, bytes, secondFlag);
	}

	@Override
	public final Object[] newArray(int size) {
		// Used when Parcel reads an array of these records. It returns size slots, all null.
		return new BinaryRecord[size];
	}
}
