/*
 * Rebuilds a TextRecord from a SafeParcel-encoded Parcel, following the same steps as
 * BinaryRecordCreator. It reads the header to find the end, dispatches each field by id, skips
 * unknown ids, then checks the final position with ensureAtEnd. Five fields are strings and field
 * 5 is a nested BinaryRecord, so one TextRecord carries a BinaryRecord inside it. Fields missing
 * from the parcel stay null.
 */
package com.talrinia.geminiwing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextRecordCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		BinaryRecord binaryRecord = null ;
		String sixthString = null;
		String fourthString = null;
		String thirdString =null;
		int end = SafeParcelReader.validateObjectHeader(parcel);
		String secondString = null;
		String firstString = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					firstString = SafeParcelReader.createString(parcel, header);
					break;
				case 2:
					secondString = SafeParcelReader.createString(parcel, header);
					break;
				case 3:
					thirdString = SafeParcelReader.createString(parcel, header);
					break;
				case 4:
					fourthString = SafeParcelReader.createString(parcel, header);
					break;
				case 5:
					// The nested record is decoded by BinaryRecord.CREATOR from this same parcel,
					// and the read position moves past it before the loop continues.
					binaryRecord = (BinaryRecord) SafeParcelReader.createParcelable(parcel, header, BinaryRecord.CREATOR);
					break;
				case 6:
					sixthString = SafeParcelReader.createString(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new TextRecord(firstString, secondString, thirdString, fourthString, binaryRecord, sixthString);
	}

	@Override
	public final Object[] newArray(int size) {
		// Used when Parcel reads an array of these records. All slots start null.
		return new TextRecord[size];
	}
}
