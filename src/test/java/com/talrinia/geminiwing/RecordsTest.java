/*
 * Checks the SafeParcel encoding of TextRecord and BinaryRecord through their CREATORs. One test
 * writes a TextRecord holding a BinaryRecord and reads every field back. The other hand-writes a
 * BinaryRecord with SafeParcelWriter to show three things: unknown field ids are skipped, fields
 * not written keep their Java defaults, and a header whose size is too small makes reading throw.
 */
package com.talrinia.geminiwing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    @Test
    public void textRecordWithBinaryRecordRoundTrips() {
        // Both flags are true and the byte array is non-empty, so a read that dropped them would
        // show up as false or null.
        BinaryRecord inner = new BinaryRecord(42, true, "b3", "b4", new byte[] {1, 2, 3}, true);
        Parcel parcel = Parcel.obtain();
        new TextRecord("t1", "t2", "t3", "t4", inner, "t6").writeToParcel(parcel, 0);
        // Rewound to 0 so the CREATOR reads from the start of what was written.
        parcel.setDataPosition(0);
        // The fifth constructor argument travels as a nested record and comes back in
        // binaryRecord.
        TextRecord read = (TextRecord) TextRecord.CREATOR.createFromParcel(parcel);
        assertEquals("t1", read.firstString);
        assertEquals("t2", read.secondString);
        assertEquals("t3", read.thirdString);
        assertEquals("t4", read.fourthString);
        assertEquals("t6", read.sixthString);
        BinaryRecord b = read.binaryRecord;
        assertEquals(42, b.intValue);
        assertTrue(b.firstFlag);
        assertEquals("b3", b.firstString);
        assertEquals("b4", b.secondString);
        assertArrayEquals(new byte[] {1, 2, 3}, b.bytes);
        assertTrue(b.secondFlag);
        parcel.recycle();
    }

    @Test
    public void unknownIdIsSkippedAbsentFieldsKeepDefaultsAndWrongSizeThrows() {
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader returns the header's position, and finishObjectHeader fills in the
        // object's size once both fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // BinaryRecord does not read id 9, so it must be skipped; id 4 lands in secondString.
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeString(parcel, 4, "kept", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        BinaryRecord read = (BinaryRecord) BinaryRecord.CREATOR.createFromParcel(parcel);
        assertEquals("kept", read.secondString);
        assertEquals(0, read.intValue);
        assertFalse(read.firstFlag);
        assertNull(read.firstString);
        assertNull(read.bytes);
        assertFalse(read.secondFlag);

        // The header's size (after its 4-byte magic) claims 3 bytes, less than the first field.
        parcel.setDataPosition(4);
        parcel.writeInt(3);
        parcel.setDataPosition(0);
        // With the shrunken size, createFromParcel throws SafeParcelReader.ParseException instead
        // of returning a partly read record.
        assertThrows(SafeParcelReader.ParseException.class,
                () -> BinaryRecord.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
