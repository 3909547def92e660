/*
 * Empties a Cache2 table by first scanning its slot-control words eight slots at a time and
 * stepping through the Cache3 lists held in occupied slots, then clearing the table itself.
 */
package com.studio.duckdetector;

public final class MapEntryClearer implements Clearable{
    public final Cache2 table;
    public boolean isEnabled;
    public boolean isPaused, isStarted;

    public MapEntryClearer() {
        isEnabled=true;
        table = new Cache2();

    }

    public final void clear(){
        Cache2 map = this.table;
        Object[] objArr = map.attestationExtensionCount;
        long[] jArr = map.flag01;
        // The scan stops at the second-to-last control word, so an array shorter than two words
        // skips the scan entirely.
        int last = jArr.length - 2;
        if (last >= 0) {
            int index = 0;
            while (true) {
                long j = jArr[index];
                // skip groups of eight slots that hold no occupied entry
                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 for every group before last and 7 for the group at last, e.g. with
                    // last = 1, index 0 scans 8 slots and index 1 scans 7.
                    int i = 8 - ((~(index - last)) >>> 31);
                    for (int i2 = 0; i2 < i; i2++) {
                        // A low byte below 128 has its high bit clear, which marks the slot as
                        // occupied.
                        if ((255 & j) < 128) {
                            Object obj = objArr[(index << 3) + i2];

                            if(obj instanceof Cache3) {
                                Cache3 list = (Cache3) obj;
                                Object[] items = list.attestationCertIndices;
                                int size = list.size;
                                for(int k = 0; k < size; k++) {
                                    Object y=items[k];
                                }

                            }
                        }
                        // Shifting by one byte brings the next slot's control byte into the low
                        // position.
                        j >>= 8;
                    }
                    if (i != 8) {
                        break;
                    }
                }
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        // The clear happens only after the scan, so the scan still sees every entry.
        this.table.clear();
    }
}
