package com.android.hwcodec;

/**
 * Group screen for every register that Digital Block AIF2 DAC2 EQ Band 1 to 5 edit, once each, in
 * address order. It works as DigitalBlockEQBandAll does, on the AIF2 registers 580h to 593h.
 */
public class DigitalBlockAIF2DAC2EQBandAll extends DigitalBlockEQBandAll {

    /**
     * Overwrites the parent's field values before onCreate runs, so initialize() labels the slots
     * and readRegister() reads the AIF2 addresses. Both arrays must keep 40 entries in write and
     * read-back pairs, because the parent loops MAX_REG_COUNT times.
     */
    public DigitalBlockAIF2DAC2EQBandAll() {
        ActivityMenuName = "Digital Block AIF2 DAC2 EQ Band All";
        registerName = new String[] {"B1_GAIN", "580h", "B2_GAIN", "581h",
                                     "B1_A ", "582h", "B1_B ", "583h", "B1_PG", "584h",
                                     "B2_A ", "585h", "B2_B ", "586h", "B2_C ", "587h", "B2_PG", "588h",
                                     "B2_A ", "589h", "B2_B ", "58ah", "B2_C ", "58bh", "B2_PG", "58ch",
                                     "B2_A ", "58dh", "B2_B ", "58eh", "B2_C ", "58fh", "B2_PG", "590h",
                                     "B5_A ", "591h", "B5_B ", "592h", "B5_PG", "593h"};
        // Each address appears twice, once for the write slot and once for the read-back slot of
        // the same register.
        mCodecReg = new int[] {0x580, 0x580, 0x581, 0x581, 0x582, 0x582, 0x583, 0x583, 0x584, 0x584,
                               0x585, 0x585, 0x586, 0x586, 0x587, 0x587, 0x588, 0x588, 0x589, 0x589,
                               0x58a, 0x58a, 0x58b, 0x58b, 0x58c, 0x58c, 0x58d, 0x58d, 0x58e, 0x58e,
                               0x58f, 0x58f, 0x590, 0x590, 0x591, 0x591, 0x592, 0x592, 0x593, 0x593};
    }
}
