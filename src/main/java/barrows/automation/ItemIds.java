/*
 * Builds a private array of 129 int constants when the class loads, then copies entries out of it
 * into 36 public scalar constants and 22 public int arrays. The static block calls initValues
 * first, because every later assignment reads the array, and even the array sizes and slot indexes
 * are taken from it. Entries 0 to 35 feed ITEM_0 to ITEM_35 one to one. Entries 36, 37, 38, 39,
 * 43, 45, 47, 49 and 51 serve only as array sizes and slot indexes. The rest serve only as array
 * contents.
 */
package barrows.automation;

public class ItemIds {

	/**
	 * Stays null until initValues runs, and keeps the full lookup table after the static block has
	 * copied values out of it.
	 */
	private static int[] values;
	/**
	 * These final fields have no initializers, so the static block must assign each of them
	 * exactly once; the order they are declared in has no effect on when they are set.
	 */
	public static final int ITEM_34;
	public static final int ITEM_28;
	public static final int ITEM_31;
	public static final int ITEM_20;
	public static final int[] TABLE_15;
	public static final int ITEM_35;
	public static final int[] TABLE_12;
	public static final int[] TABLE_1;
	public static final int ITEM_9;
	public static final int[] TABLE_20;
	public static final int ITEM_6;
	public static final int[] TABLE_16;
	public static final int ITEM_4;
	public static final int ITEM_18;
	public static final int[] TABLE_21;
	public static final int ITEM_25;
	public static final int[] TABLE_19;
	public static final int ITEM_13;
	public static final int ITEM_33;
	public static final int ITEM_2;
	public static final int ITEM_14;
	public static final int[] TABLE_8;
	public static final int ITEM_19;
	public static final int ITEM_22;
	public static final int[] TABLE_10;
	public static final int ITEM_23;
	public static final int ITEM_26;
	public static final int ITEM_11;
	public static final int ITEM_27;
	public static final int[] TABLE_7;
	public static final int ITEM_8;
	public static final int[] TABLE_13;
	public static final int[] TABLE_0;
	public static final int ITEM_1;
	public static final int[] TABLE_6;
	public static final int ITEM_24;
	public static final int ITEM_5;
	public static final int ITEM_16;
	public static final int[] TABLE_18;
	public static final int[] TABLE_3;
	public static final int[] TABLE_2;
	public static final int[] TABLE_5;
	public static final int ITEM_30;
	public static final int[] TABLE_17;
	public static final int ITEM_7;
	public static final int[] STAMINA_POTIONS;
	public static final int ITEM_17;
	public static final int ITEM_15;
	public static final int ITEM_12;
	public static final int[] TELEPORT_ITEMS;
	public static final int ITEM_21;
	public static final int[] TABLE_4;
	public static final int ITEM_3;
	public static final int ITEM_0;
	public static final int ITEM_29;
	public static final int ITEM_10;
	public static final int ITEM_32;
	public static final int[] TABLE_11;

	// Fills the lookup table that the constants and tables below are read from.
	private static void initValues() {
		// Sized for indexes 0 to 128, each written exactly once below; a new entry at index 129 or
		// above would need this size raised first, or the store throws
		// ArrayIndexOutOfBoundsException during class loading.
		ItemIds.values = new int[129];
		// Each entry is a constant int expression; the form ~a & b yields b with every bit that is
		// set in a cleared.
		ItemIds.values[0] = ~0x4a09 & 0x5a4f;
		// Unary minus binds tighter than &, so the left operand is a negative two's-complement
		// number, and the AND keeps only those bits of the right operand that the negation leaves
		// set.
		ItemIds.values[1] = -(~0x200 & 0xb01) & (~0x2000 & 0x7bbf);
		ItemIds.values[2] = ~0x4013 & 0x6edf;
		// "  ".length() is 2 and -2 has every bit set except bit 0, so this is the right operand
		// with its lowest bit cleared.
		ItemIds.values[3] = -"  ".length() & (~0xd02 & 0x3f7f);
		ItemIds.values[4] = ~0x2206 & 0x2bfe;
		ItemIds.values[5] = ~0x440 & 0x36c6;
		ItemIds.values[6] = -(~0x410 & 0x2ed1) & (~1 & 0x7ffd);
		ItemIds.values[7] = -(~0x4000 & 0x6c09) & (~0x4201 & 0x7fbf);
		ItemIds.values[8] = -(~0x1694 & 0x769d) & (~0xc44 & 0x7dff);
		ItemIds.values[9] = ~0x10 & 0x1f5a;
		ItemIds.values[10] = 0xae ^ 0xbe ^ (8 ^ 0x39);
		ItemIds.values[11] = ~0x6020 & 0x7f67;
		ItemIds.values[12] = ~0x981 & 0xfb7;
		ItemIds.values[13] = ~0x31 & 0x2efb;
		ItemIds.values[14] = ~2 & 0x1f4f;
		// Both XORs give 0x1e, and 0x1e & ~0x1e is 0; this entry is the slot-0 index used by every
		// table in the static block.
		ItemIds.values[15] = (0x84 ^ 0x9a) & ~(0x60 ^ 0x7e);
		ItemIds.values[16] = -(~0x6fc & 0x76fe) & (~0x880 & 0x7fbf);
		ItemIds.values[17] = ~0x700c & 0x7ffd;
		ItemIds.values[18] = ~0x10a & 0x2ffb;
		ItemIds.values[19] = ~0xc6 & 0x55fe;
		ItemIds.values[20] = -(~0x4520 & 0x5735) & (~0x400 & 0x177d);
		ItemIds.values[21] = -(~0x6100 & 0x636d) & (~0x100 & 0x5b7f);
		// ~0 has all bits set, so the right operand reduces to 0x3ffd unchanged.
		ItemIds.values[22] = -(~0x80c & 0x2c7d) & (~0 & 0x3ffd);
		ItemIds.values[23] = -(~0x5570 & 0x7d77) & (~0x240 & 0x7f7f);
		ItemIds.values[24] = -(~0x6a5e & 0x6edf) & (~0x4900 & 0x7ffe);
		ItemIds.values[25] = -(~0xa82 & 0x5ebb) & (~0x8c1 & 0x5ffd);
		ItemIds.values[26] = -(~0x2072 & 0x6f7a) & (~0x2030 & 0x7f7f);
		ItemIds.values[27] = -(~0x1108 & 0x71cf) & (~0x10 & 0x7afe);
		ItemIds.values[28] = ~0x6034 & 0x7f7c;
		ItemIds.values[29] = -(~0x9a4 & 0x2fe5) & (~0x803 & 0x3e7f);
		ItemIds.values[30] = ~0x1011 & 0x1615;
		ItemIds.values[31] = ~0x4100 & 0x6ff2;
		ItemIds.values[32] = ~0x44c4 & 0x54ff;
		ItemIds.values[33] = ~0x6016 & 0x7f5f;
		ItemIds.values[34] = -(~0xc4c & 0x2d5e) & (~0x4046 & 0x67ff);
		ItemIds.values[35] = -(~0x862 & 0x2feb) & (~1 & 0x7f9f);
		// The lengths of the three space literals here and below give 3, 1 and 2; together with
		// entry 15, they are the indexes for slots 0 to 3 and the size of the three-slot tables.
		ItemIds.values[36] = "   ".length();
		ItemIds.values[37] = " ".length();
		ItemIds.values[38] = "  ".length();
		// 0xab ^ 0xa3 is 8, which is the size of table_1 and the index of the last slot of
		// table_2.
		ItemIds.values[39] = 0xab ^ 0xa3;
		ItemIds.values[40] = -(~0x1c8 & 0x75c9) & (~0x200 & 0x7ffa);
		ItemIds.values[41] = -(~0x288e & 0x6a8f) & (~0x1401 & 0x5fff);
		ItemIds.values[42] = -(~0x1a02 & 0x7ef7) & (~0x1100 & 0x7ff4);
		// 0xa4 ^ 0xa0 is 4, which is the size of most tables and the index of slot 4 in the larger
		// ones.
		ItemIds.values[43] = 0xa4 ^ 0xa0;
		ItemIds.values[44] = ~0x1f0 & 0xbf2;
		// Equals 5, the size of teleportItems and table_19 and slot 5 of table_1, table_2 and table_5.
		ItemIds.values[45] = 0x93 ^ 0x96;
		ItemIds.values[46] = ~0x61bb & 0x6bbf;
		// + binds tighter than ^, so this is (115 + 3 - 117 + 171) ^ (103 + 62 - 24 + 29), which
		// is 172 ^ 170 = 6; it is the size of table_5 and the slot-6 index.
		ItemIds.values[47] = 115 + 3 - 117 + 171 ^ 103 + 62 - 24 + 29;
		ItemIds.values[48] = ~0x3402 & 0x3dfe;
		// 0x21 ^ 0x1b is 0x3a and 0x9f ^ 0xa2 is 0x3d, so this is 0x3a ^ 0x3d = 7, the slot-7
		// index used by table_1 and table_2.
		ItemIds.values[49] = 0x21 ^ 0x1b ^ (0x9f ^ 0xa2);
		ItemIds.values[50] = ~0x1599 & 0x1f9f;
		// 0x2f ^ 0x58 is 0x77 and 0x40 ^ 0x3e is 0x7e, so this is 0x77 ^ 0x7e = 9, used only as
		// the size of table_2.
		ItemIds.values[51] = 0x2f ^ 0x58 ^ (0x40 ^ 0x3e);
		ItemIds.values[52] = ~0xf0 & 0xffd;
		ItemIds.values[53] = -(~0x2888 & 0x68f9) & (~0 & 0x4f7f);
		ItemIds.values[54] = -(~0x992 & 0x29ff) & (~0x1000 & 0x3f7d);
		ItemIds.values[55] = -(~0x123a & 0x72ff) & (~0x1000 & 0x7fd7);
		ItemIds.values[56] = -(~0xf94 & 0x2ff7) & (~0x5088 & 0x7fff);
		ItemIds.values[57] = -(~0x514 & 0x75bd) & (~0 & 0x7fbf);
		ItemIds.values[58] = ~0x86 & 0xf9f;
		ItemIds.values[59] = ~0x1040 & 0x1f5b;
		ItemIds.values[60] = ~0x5834 & 0x7e3f;
		ItemIds.values[61] = -(~0x284 & 0x13e7) & (~0x4810 & 0x7f7f);
		ItemIds.values[62] = ~0x890 & 0x2e9f;
		ItemIds.values[63] = -(~0x2458 & 0x74df) & (~0x808 & 0x7e9f);
		ItemIds.values[64] = -(~0x803 & 0x28bb) & (~8 & 0x37ff);
		ItemIds.values[65] = -(~0x1c16 & 0x3c17) & (~0x48a3 & 0x7fe7);
		ItemIds.values[66] = ~0x38 & 0x177e;
		ItemIds.values[67] = -(~0x4480 & 0x6ca6) & (~0x4090 & 0x7ff7);
		ItemIds.values[68] = -(~0x72 & 0x197f) & (~0x2000 & 0x3fbc);
		ItemIds.values[69] = ~0x4151 & 0x47ff;
		ItemIds.values[70] = ~0x5051 & 0x56fd;
		ItemIds.values[71] = -(~0x3aad & 0x7aaf) & (~0x1844 & 0x5eef);
		ItemIds.values[72] = ~0x5000 & 0x7ec8;
		ItemIds.values[73] = -(~0x4940 & 0x7b5a) & (~0x4020 & 0x7bbb);
		// Subtracting a negated term adds it, so the four XOR results here are simply summed.
		ItemIds.values[74] = (0x38 ^ 9) + (0x83 ^ 0x95) - -(0xc9 ^ 0xc7) + (0x80 ^ 0xb6);
		ItemIds.values[75] = (0x64 ^ 0x4d) + (0x37 ^ 0x43) - (0xac ^ 0xb7) + (0x75 ^ 0x7e);
		ItemIds.values[76] = 22 + 100 - 8 + 29;
		ItemIds.values[77] = -(~0x311c & 0x7d5d) & (~0x228 & 0x7fff);
		ItemIds.values[78] = -(~0x1b54 & 0x1f77) & (~0xa04 & 0x3fbf);
		ItemIds.values[79] = -(~0x3950 & 0x3d75) & (~0x800 & 0x3dbf);
		ItemIds.values[80] = ~0x600 & 0x379d;
		ItemIds.values[81] = ~0x4ac & 0x35fd;
		ItemIds.values[82] = ~0x40a4 & 0x71f7;
		ItemIds.values[83] = ~0x488a & 0x79df;
		ItemIds.values[84] = ~0x688 & 0x37df;
		ItemIds.values[85] = -(~0x8c1 & 0x78d7) & (~0x400 & 0x7fdd);
		ItemIds.values[86] = ~0x6001 & 0x6bcb;
		ItemIds.values[87] = -(~0x328c & 0x36bf) & (~0x5001 & 0x5fff);
		ItemIds.values[88] = ~0x420 & 0xfee;
		ItemIds.values[89] = -(~0x23c4 & 0x77dd) & (~0x2023 & 0x7ffb);
		ItemIds.values[90] = ~0x6001 & 0x6bc3;
		ItemIds.values[91] = ~0x200b & 0x2bcf;
		ItemIds.values[92] = ~0x400 & 0xfc6;
		ItemIds.values[93] = -(~0x183a & 0x58fb) & (~0x2400 & 0x7edd);
		ItemIds.values[94] = -(~0x32d6 & 0x73f7) & (~0x4c0 & 0x5fff);
		ItemIds.values[95] = ~0x219e & 0x3bbf;
		ItemIds.values[96] = ~0x24d0 & 0x3ef3;
		ItemIds.values[97] = ~0x5424 & 0x5ff4;
		ItemIds.values[98] = ~0x502c & 0x5bfe;
		ItemIds.values[99] = -(~0x32c6 & 0x76cf) & (~3 & 0x4fdf);
		ItemIds.values[100] = ~0x6401 & 0x6fd7;
		ItemIds.values[101] = -(~0x218e & 0x2dcf) & (~0x101 & 0x5fef);
		ItemIds.values[102] = ~0x284e & 0x7aff;
		ItemIds.values[103] = -(~0x5184 & 0x758d) & (~0x900 & 0x7fbb);
		ItemIds.values[104] = ~0xd02 & 0x5fb7;
		ItemIds.values[105] = ~0x500 & 0x57b7;
		ItemIds.values[106] = -(~0xa19 & 0x6e7d) & (~0 & 0x6def);
		ItemIds.values[107] = 83 + 161 - 211 + 136;
		ItemIds.values[108] = (0xf3 ^ 0xa9) + (11 + 62 - -13 + 43) - (0x63 ^ 0x5e) + (0x12 ^ 0x1f);
		ItemIds.values[109] = 99 + 83 - 82 + 73;
		ItemIds.values[110] = -(~0x19c & 0x17be) & (~0x2016 & 0x3fbf);
		ItemIds.values[111] = (0xd ^ 0x4b) + (0x84 ^ 0x89) - (0xb8 ^ 0x90) + (0x5e ^ 0x2c);
		ItemIds.values[112] = 136 + 38 - 135 + 120;
		ItemIds.values[113] = 2 + 141 - 57 + 74 + (0x62 ^ 0x2c) - (56 + 61 - 78 + 191) + (99 + 121 - 187 + 120);
		ItemIds.values[114] = -(~0x28ac & 0x6efd) & (~0x2029 & 0x6ffd);
		// As above, - -(...) adds the XOR result; the sum is evaluated from left to right as
		// ordinary int arithmetic.
		ItemIds.values[115] = "   ".length() + (0x11 ^ 0xb) - -(0x4b ^ 0x58) + (0x61 ^ 0);
		ItemIds.values[116] = 120 + 5 - 16 + 38;
		ItemIds.values[117] = 36 + 13 - 0 + 100;
		ItemIds.values[118] = ~0x121 & 0x2fef;
		ItemIds.values[119] = ~0x5103 & 0x7fd3;
		ItemIds.values[120] = -(~0x25c6 & 0x75e7) & (~0x10d & 0x7fff);
		ItemIds.values[121] = -(~0x2ee2 & 0x6fee) & (~0x1000 & 0x7fdf);
		ItemIds.values[122] = -(~0x58e0 & 0x78eb) & (~0x4405 & 0x6fef);
		ItemIds.values[123] = -(~0x4241 & 0x525b) & (~0x2400 & 0x3ffb);
		ItemIds.values[124] = -(~0x2222 & 0x762b) & (~0x2011 & 0x7ffd);
		ItemIds.values[125] = ~0x2242 & 0x7ef7;
		ItemIds.values[126] = ~0x44 & 0x5cfc;
		// 0xc7 ^ 0xc2 is 5, and -5 has every bit set except bit 2, so this is the right operand
		// with the 4s bit cleared.
		ItemIds.values[127] = -(0xc7 ^ 0xc2) & (~0x2300 & 0x7fbf);
		ItemIds.values[128] = -(~0x10ac & 0x11ae) & (~0x2200 & 0x7fbf);
	}

	static {
		// Must come before every line below, since they all index values, which is null until this
		// call; otherwise class initialisation fails with a NullPointerException.
		initValues();
		// Entry n goes to ITEM_n for n from 0 to 35, so an entry's position in initValues decides
		// which constant it becomes.
		ITEM_0 = ItemIds.values[0];
		ITEM_1 = ItemIds.values[1];
		ITEM_2 = ItemIds.values[2];
		ITEM_3 = ItemIds.values[3];
		ITEM_4 = ItemIds.values[4];
		ITEM_5 = ItemIds.values[5];
		ITEM_6 = ItemIds.values[6];
		ITEM_7 = ItemIds.values[7];
		ITEM_8 = ItemIds.values[8];
		ITEM_9 = ItemIds.values[9];
		ITEM_10 = ItemIds.values[10];
		ITEM_11 = ItemIds.values[11];
		ITEM_12 = ItemIds.values[12];
		ITEM_13 = ItemIds.values[13];
		ITEM_14 = ItemIds.values[14];
		ITEM_15 = ItemIds.values[15];
		ITEM_16 = ItemIds.values[16];
		ITEM_17 = ItemIds.values[17];
		ITEM_18 = ItemIds.values[18];
		ITEM_19 = ItemIds.values[19];
		ITEM_20 = ItemIds.values[20];
		ITEM_21 = ItemIds.values[21];
		ITEM_22 = ItemIds.values[22];
		ITEM_23 = ItemIds.values[23];
		ITEM_24 = ItemIds.values[24];
		ITEM_25 = ItemIds.values[25];
		ITEM_26 = ItemIds.values[26];
		ITEM_27 = ItemIds.values[27];
		ITEM_28 = ItemIds.values[28];
		ITEM_29 = ItemIds.values[29];
		ITEM_30 = ItemIds.values[30];
		ITEM_31 = ItemIds.values[31];
		ITEM_32 = ItemIds.values[32];
		ITEM_33 = ItemIds.values[33];
		ITEM_34 = ItemIds.values[34];
		ITEM_35 = ItemIds.values[35];
		// Size entry 36 is 3, and slot indexes 15, 37 and 38 are 0, 1 and 2; the contents repeat
		// ITEM_8, ITEM_7 and ITEM_10, in that order.
		final int[] table_0 = new int[ItemIds.values[36]];
		table_0[ItemIds.values[15]] = ItemIds.values[8];
		table_0[ItemIds.values[37]] = ItemIds.values[7];
		table_0[ItemIds.values[38]] = ItemIds.values[10];
		TABLE_0 = table_0;
		// Eight slots, filled at indexes 0 to 7 through entries 15, 37, 38, 36, 43, 45, 47 and 49,
		// so no slot keeps the default 0; slot 0 repeats ITEM_4.
		final int[] table_1 = new int[ItemIds.values[39]];
		table_1[ItemIds.values[15]] = ItemIds.values[4];
		table_1[ItemIds.values[37]] = ItemIds.values[40];
		table_1[ItemIds.values[38]] = ItemIds.values[41];
		table_1[ItemIds.values[36]] = ItemIds.values[42];
		table_1[ItemIds.values[43]] = ItemIds.values[44];
		table_1[ItemIds.values[45]] = ItemIds.values[46];
		table_1[ItemIds.values[47]] = ItemIds.values[48];
		table_1[ItemIds.values[49]] = ItemIds.values[50];
		TABLE_1 = table_1;
		// Nine slots; slots 0 to 7 use the same index entries as table_1, and slot 8 uses entry
		// 39.
		final int[] table_2 = new int[ItemIds.values[51]];
		table_2[ItemIds.values[15]] = ItemIds.values[52];
		table_2[ItemIds.values[37]] = ItemIds.values[53];
		table_2[ItemIds.values[38]] = ItemIds.values[54];
		table_2[ItemIds.values[36]] = ItemIds.values[55];
		table_2[ItemIds.values[43]] = ItemIds.values[56];
		table_2[ItemIds.values[45]] = ItemIds.values[57];
		table_2[ItemIds.values[47]] = ItemIds.values[58];
		table_2[ItemIds.values[49]] = ItemIds.values[59];
		// Slot 8 receives entry 59, as slot 7 did, so the last two slots are equal and a loop over
		// the array meets that value twice.
		table_2[ItemIds.values[39]] = ItemIds.values[59];
		TABLE_2 = table_2;
		// Size entry 43 is 4, so this table and every later table built with that size fill slots
		// 0 to 3 with four distinct entries.
		final int[] table_3 = new int[ItemIds.values[43]];
		table_3[ItemIds.values[15]] = ItemIds.values[60];
		table_3[ItemIds.values[37]] = ItemIds.values[61];
		table_3[ItemIds.values[38]] = ItemIds.values[62];
		table_3[ItemIds.values[36]] = ItemIds.values[63];
		TABLE_3 = table_3;
		final int[] table_4 = new int[ItemIds.values[43]];
		table_4[ItemIds.values[15]] = ItemIds.values[64];
		table_4[ItemIds.values[37]] = ItemIds.values[65];
		table_4[ItemIds.values[38]] = ItemIds.values[66];
		table_4[ItemIds.values[36]] = ItemIds.values[67];
		TABLE_4 = table_4;
		// Six slots, 0 to 5; slot 4 repeats ITEM_13, and the other five entries appear nowhere
		// else.
		final int[] table_5 = new int[ItemIds.values[47]];
		table_5[ItemIds.values[15]] = ItemIds.values[68];
		table_5[ItemIds.values[37]] = ItemIds.values[69];
		table_5[ItemIds.values[38]] = ItemIds.values[70];
		table_5[ItemIds.values[36]] = ItemIds.values[71];
		table_5[ItemIds.values[43]] = ItemIds.values[13];
		table_5[ItemIds.values[45]] = ItemIds.values[72];
		TABLE_5 = table_5;
		final int[] table_6 = new int[ItemIds.values[43]];
		table_6[ItemIds.values[15]] = ItemIds.values[73];
		table_6[ItemIds.values[37]] = ItemIds.values[74];
		table_6[ItemIds.values[38]] = ItemIds.values[75];
		table_6[ItemIds.values[36]] = ItemIds.values[76];
		TABLE_6 = table_6;
		final int[] table_7 = new int[ItemIds.values[43]];
		table_7[ItemIds.values[15]] = ItemIds.values[77];
		table_7[ItemIds.values[37]] = ItemIds.values[78];
		table_7[ItemIds.values[38]] = ItemIds.values[79];
		table_7[ItemIds.values[36]] = ItemIds.values[80];
		TABLE_7 = table_7;
		// Holds entries 77, 78 and 79, the first three values of table_7, without its fourth
		// (entry 80); it is a separate array, so writing to one does not change the other.
		final int[] table_8 = new int[ItemIds.values[36]];
		table_8[ItemIds.values[15]] = ItemIds.values[77];
		table_8[ItemIds.values[37]] = ItemIds.values[78];
		table_8[ItemIds.values[38]] = ItemIds.values[79];
		TABLE_8 = table_8;
		// Four slots filled from entries 81 to 84, which no other field reads.
		final int[] staminaPotions = new int[ItemIds.values[43]];
		staminaPotions[ItemIds.values[15]] = ItemIds.values[81];
		staminaPotions[ItemIds.values[37]] = ItemIds.values[82];
		staminaPotions[ItemIds.values[38]] = ItemIds.values[83];
		staminaPotions[ItemIds.values[36]] = ItemIds.values[84];
		STAMINA_POTIONS = staminaPotions;
		final int[] table_10 = new int[ItemIds.values[43]];
		table_10[ItemIds.values[15]] = ItemIds.values[85];
		table_10[ItemIds.values[37]] = ItemIds.values[86];
		table_10[ItemIds.values[38]] = ItemIds.values[87];
		table_10[ItemIds.values[36]] = ItemIds.values[88];
		TABLE_10 = table_10;
		final int[] table_11 = new int[ItemIds.values[43]];
		table_11[ItemIds.values[15]] = ItemIds.values[89];
		table_11[ItemIds.values[37]] = ItemIds.values[90];
		table_11[ItemIds.values[38]] = ItemIds.values[91];
		table_11[ItemIds.values[36]] = ItemIds.values[92];
		TABLE_11 = table_11;
		final int[] table_12 = new int[ItemIds.values[43]];
		table_12[ItemIds.values[15]] = ItemIds.values[93];
		table_12[ItemIds.values[37]] = ItemIds.values[94];
		table_12[ItemIds.values[38]] = ItemIds.values[95];
		table_12[ItemIds.values[36]] = ItemIds.values[96];
		TABLE_12 = table_12;
		final int[] table_13 = new int[ItemIds.values[43]];
		table_13[ItemIds.values[15]] = ItemIds.values[97];
		table_13[ItemIds.values[37]] = ItemIds.values[98];
		table_13[ItemIds.values[38]] = ItemIds.values[99];
		table_13[ItemIds.values[36]] = ItemIds.values[100];
		TABLE_13 = table_13;
		// Slots 0 to 4 are filled from entries 101 to 105, which no other field reads.
		final int[] teleportItems = new int[ItemIds.values[45]];
		teleportItems[ItemIds.values[15]] = ItemIds.values[101];
		teleportItems[ItemIds.values[37]] = ItemIds.values[102];
		teleportItems[ItemIds.values[38]] = ItemIds.values[103];
		teleportItems[ItemIds.values[36]] = ItemIds.values[104];
		teleportItems[ItemIds.values[43]] = ItemIds.values[105];
		TELEPORT_ITEMS = teleportItems;
		final int[] table_15 = new int[ItemIds.values[43]];
		table_15[ItemIds.values[15]] = ItemIds.values[106];
		table_15[ItemIds.values[37]] = ItemIds.values[107];
		table_15[ItemIds.values[38]] = ItemIds.values[108];
		table_15[ItemIds.values[36]] = ItemIds.values[109];
		TABLE_15 = table_15;
		final int[] table_16 = new int[ItemIds.values[43]];
		table_16[ItemIds.values[15]] = ItemIds.values[110];
		table_16[ItemIds.values[37]] = ItemIds.values[111];
		table_16[ItemIds.values[38]] = ItemIds.values[112];
		table_16[ItemIds.values[36]] = ItemIds.values[113];
		TABLE_16 = table_16;
		final int[] table_17 = new int[ItemIds.values[43]];
		table_17[ItemIds.values[15]] = ItemIds.values[114];
		table_17[ItemIds.values[37]] = ItemIds.values[115];
		table_17[ItemIds.values[38]] = ItemIds.values[116];
		table_17[ItemIds.values[36]] = ItemIds.values[117];
		TABLE_17 = table_17;
		final int[] table_18 = new int[ItemIds.values[36]];
		// The only table built entirely from scalar constants: it holds ITEM_31, ITEM_18 and
		// ITEM_17, in that order.
		table_18[ItemIds.values[15]] = ItemIds.values[31];
		table_18[ItemIds.values[37]] = ItemIds.values[18];
		table_18[ItemIds.values[38]] = ItemIds.values[17];
		TABLE_18 = table_18;
		final int[] table_19 = new int[ItemIds.values[45]];
		// Slot 0 repeats ITEM_2, and slots 1 to 4 come from entries 118 to 121.
		table_19[ItemIds.values[15]] = ItemIds.values[2];
		table_19[ItemIds.values[37]] = ItemIds.values[118];
		table_19[ItemIds.values[38]] = ItemIds.values[119];
		table_19[ItemIds.values[36]] = ItemIds.values[120];
		table_19[ItemIds.values[43]] = ItemIds.values[121];
		TABLE_19 = table_19;
		// Three slots, filled from entries 122 to 124.
		final int[] table_20 = new int[ItemIds.values[36]];
		table_20[ItemIds.values[15]] = ItemIds.values[122];
		table_20[ItemIds.values[37]] = ItemIds.values[123];
		table_20[ItemIds.values[38]] = ItemIds.values[124];
		TABLE_20 = table_20;
		final int[] table_21 = new int[ItemIds.values[43]];
		table_21[ItemIds.values[15]] = ItemIds.values[125];
		table_21[ItemIds.values[37]] = ItemIds.values[126];
		table_21[ItemIds.values[38]] = ItemIds.values[127];
		table_21[ItemIds.values[36]] = ItemIds.values[128];
		// This is the last assignment: all 58 public fields are now set, and values remains
		// reachable through the private field.
		TABLE_21 = table_21;
	}
	
}
