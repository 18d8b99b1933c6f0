/*
 * Holds two kinds of shared lookup data as static members, with no methods: int constants whose
 * value equals the number in their name, and int arrays filled once when the class is initialized.
 * Constants that share a value are told apart by a suffix _2, _3 and so on in declaration order,
 * so index16_2 is the second constant declared with value 16. The array ids fall into two bands,
 * values below 17,000,000 and values above 2,130,000,000. Where an array holds both, the smaller
 * ids come first. Many arrays overlap heavily, so one position can pick different ids in two
 * similar arrays.
 */
package app.resources;

/**
 * Attribute index constants and arrays of attribute ids.
 * Index constants are named after their value, arrays after their length.
 */
public final class ResourceIds {

  /**
   * Each constant is a compile-time constant, so Java copies its value into every class that reads
   * it. A change here reaches those classes only after they are recompiled, and reading a constant
   * never starts initialization of this class. Values run from 0 to 123, so each is a valid
   * position in attrs124 and attrs127. A value at or above an array's length throws
   * ArrayIndexOutOfBoundsException, for example index39 used on attrs29. Constants with equal
   * values, such as index16 and index16_2, cannot both label cases in one switch, because
   * duplicate case labels do not compile.
   */
  public static final int index39 = 39;
  public static final int index64 = 64;
  public static final int index95 = 95;
  public static final int index8 = 8;
  public static final int index10 = 10;
  public static final int index101 = 101;
  /**
   * First of eleven constants with value 0: index0, then index0_2 through index0_11. Any of them
   * selects the first element, and it fails only on the empty arrays such as attrs0.
   */
  public static final int index0 = 0;
  /**
   * First of five constants with value 16, index16 through index16_5. All of them read the same
   * element of a given array.
   */
  public static final int index16 = 16;
  /**
   * First of ten constants with value 1, index1 through index1_10. On a one-element array such as
   * attrs1, position 1 is already past the end.
   */
  public static final int index1 = 1;
  public static final int index77 = 77;
  public static final int index104 = 104;
  public static final int index31 = 31;
  public static final int index41 = 41;
  public static final int index102 = 102;
  public static final int index98 = 98;
  public static final int index60 = 60;
  public static final int index96 = 96;
  public static final int index4 = 4;
  public static final int index89 = 89;
  public static final int index9 = 9;
  public static final int index105 = 105;
  public static final int index22 = 22;
  public static final int index38 = 38;
  public static final int index109 = 109;
  public static final int index92 = 92;
  public static final int index107 = 107;
  public static final int index2 = 2;
  /**
   * The second constant declared with value 16, hence the _2 suffix. It equals index16, so code
   * comparing the two finds no difference.
   */
  public static final int index16_2 = 16;
  public static final int index33 = 33;
  public static final int index90 = 90;
  public static final int index6 = 6;
  public static final int index67 = 67;
  public static final int index15 = 15;
  public static final int index73 = 73;
  public static final int index8_2 = 8;
  public static final int index98_2 = 98;
  public static final int index57 = 57;
  public static final int index15_2 = 15;
  public static final int index32 = 32;
  public static final int index31_2 = 31;
  public static final int index19 = 19;
  public static final int index1_2 = 1;
  public static final int index16_3 = 16;
  public static final int index87 = 87;
  public static final int index111 = 111;
  public static final int index59 = 59;
  public static final int index20 = 20;
  public static final int index26 = 26;
  public static final int index17 = 17;
  public static final int index9_2 = 9;
  public static final int index19_2 = 19;
  public static final int index100 = 100;
  public static final int index1_3 = 1;
  public static final int index74 = 74;
  public static final int index83 = 83;
  public static final int index26_2 = 26;
  public static final int index57_2 = 57;
  public static final int index67_2 = 67;
  public static final int index0_2 = 0;
  public static final int index100_2 = 100;
  public static final int index44 = 44;
  public static final int index111_2 = 111;
  public static final int index70 = 70;
  public static final int index0_3 = 0;
  public static final int index78 = 78;
  public static final int index105_2 = 105;
  public static final int index95_2 = 95;
  public static final int index30 = 30;
  public static final int index84 = 84;
  public static final int index80 = 80;
  public static final int index99 = 99;
  public static final int index64_2 = 64;
  public static final int index0_4 = 0;
  public static final int index85 = 85;
  public static final int index51 = 51;
  public static final int index93 = 93;
  public static final int index4_2 = 4;
  public static final int index28 = 28;
  public static final int index18 = 18;
  public static final int index75 = 75;
  public static final int index27 = 27;
  public static final int index22_2 = 22;
  public static final int index18_2 = 18;
  public static final int index108 = 108;
  public static final int index97 = 97;
  public static final int index29 = 29;
  public static final int index56 = 56;
  public static final int index77_2 = 77;
  public static final int index81 = 81;
  public static final int index4_3 = 4;
  public static final int index92_2 = 92;
  public static final int index90_2 = 90;
  public static final int index22_3 = 22;
  public static final int index0_5 = 0;
  /**
   * 121 is the last valid position of attrs122, where it reads 2130969772. In attrs124 the same
   * position reads 2130969770, because the two arrays diverge from position 13.
   */
  public static final int index121 = 121;
  public static final int index68 = 68;
  public static final int index58 = 58;
  public static final int index91 = 91;
  public static final int index15_3 = 15;
  public static final int index116 = 116;
  public static final int index2_2 = 2;
  public static final int index1_4 = 1;
  public static final int index61 = 61;
  public static final int index16_4 = 16;
  public static final int index6_2 = 6;
  public static final int index62 = 62;
  public static final int index3 = 3;
  public static final int index79 = 79;
  public static final int index96_2 = 96;
  public static final int index87_2 = 87;
  public static final int index17_2 = 17;
  public static final int index1_5 = 1;
  public static final int index60_2 = 60;
  public static final int index65 = 65;
  public static final int index54 = 54;
  public static final int index6_3 = 6;
  public static final int index45 = 45;
  public static final int index24 = 24;
  public static final int index91_2 = 91;
  public static final int index33_2 = 33;
  public static final int index61_2 = 61;
  public static final int index87_3 = 87;
  public static final int index5 = 5;
  public static final int index13 = 13;
  public static final int index14 = 14;
  public static final int index49 = 49;
  public static final int index83_2 = 83;
  public static final int index3_2 = 3;
  public static final int index21 = 21;
  public static final int index94 = 94;
  public static final int index120 = 120;
  public static final int index80_2 = 80;
  public static final int index23 = 23;
  public static final int index0_6 = 0;
  public static final int index4_4 = 4;
  public static final int index5_2 = 5;
  public static final int index56_2 = 56;
  public static final int index66 = 66;
  public static final int index78_2 = 78;
  public static final int index1_6 = 1;
  public static final int index118 = 118;
  public static final int index23_2 = 23;
  public static final int index16_5 = 16;
  public static final int index110 = 110;
  public static final int index86 = 86;
  public static final int index68_2 = 68;
  public static final int index10_2 = 10;
  public static final int index71 = 71;
  public static final int index97_2 = 97;
  public static final int index96_3 = 96;
  public static final int index67_3 = 67;
  public static final int index31_3 = 31;
  public static final int index3_3 = 3;
  public static final int index5_3 = 5;
  public static final int index29_2 = 29;
  public static final int index106 = 106;
  public static final int index3_4 = 3;
  public static final int index93_2 = 93;
  public static final int index119 = 119;
  public static final int index65_2 = 65;
  public static final int index11 = 11;
  public static final int index0_7 = 0;
  public static final int index71_2 = 71;
  public static final int index85_2 = 85;
  public static final int index3_5 = 3;
  public static final int index5_4 = 5;
  public static final int index29_3 = 29;
  public static final int index58_2 = 58;
  public static final int index95_3 = 95;
  public static final int index6_4 = 6;
  public static final int index8_3 = 8;
  public static final int index73_2 = 73;
  public static final int index90_3 = 90;
  public static final int index17_3 = 17;
  public static final int index1_7 = 1;
  public static final int index52 = 52;
  public static final int index24_2 = 24;
  public static final int index55 = 55;
  public static final int index18_3 = 18;
  public static final int index72 = 72;
  public static final int index68_3 = 68;
  public static final int index35 = 35;
  public static final int index8_4 = 8;
  public static final int index3_6 = 3;
  public static final int index53 = 53;
  public static final int index114 = 114;
  public static final int index104_2 = 104;
  public static final int index69 = 69;
  public static final int index82 = 82;
  public static final int index4_5 = 4;
  public static final int index13_2 = 13;
  public static final int index48 = 48;
  public static final int index72_2 = 72;
  public static final int index69_2 = 69;
  public static final int index40 = 40;
  public static final int index23_3 = 23;
  public static final int index62_2 = 62;
  public static final int index54_2 = 54;
  public static final int index7 = 7;
  public static final int index34 = 34;
  public static final int index2_3 = 2;
  public static final int index7_2 = 7;
  public static final int index43 = 43;
  public static final int index25 = 25;
  public static final int index10_3 = 10;
  public static final int index82_2 = 82;
  public static final int index60_3 = 60;
  public static final int index112 = 112;
  public static final int index15_4 = 15;
  public static final int index89_2 = 89;
  public static final int index19_3 = 19;
  public static final int index25_2 = 25;
  public static final int index2_4 = 2;
  public static final int index75_2 = 75;
  public static final int index9_3 = 9;
  public static final int index78_3 = 78;
  public static final int index102_2 = 102;
  public static final int index66_2 = 66;
  public static final int index105_3 = 105;
  public static final int index84_2 = 84;
  public static final int index19_4 = 19;
  public static final int index30_2 = 30;
  public static final int index103 = 103;
  public static final int index58_3 = 58;
  public static final int index114_2 = 114;
  public static final int index13_3 = 13;
  public static final int index21_2 = 21;
  public static final int index60_4 = 60;
  public static final int index76 = 76;
  public static final int index35_2 = 35;
  public static final int index97_3 = 97;
  public static final int index2_5 = 2;
  public static final int index20_2 = 20;
  public static final int index59_2 = 59;
  public static final int index32_2 = 32;
  public static final int index98_3 = 98;
  public static final int index18_4 = 18;
  public static final int index34_2 = 34;
  public static final int index59_3 = 59;
  public static final int index83_3 = 83;
  public static final int index26_3 = 26;
  public static final int index0_8 = 0;
  public static final int index47 = 47;
  public static final int index76_2 = 76;
  public static final int index5_5 = 5;
  public static final int index26_4 = 26;
  public static final int index22_4 = 22;
  public static final int index1_8 = 1;
  public static final int index81_2 = 81;
  public static final int index94_2 = 94;
  public static final int index25_3 = 25;
  public static final int index2_6 = 2;
  public static final int index32_3 = 32;
  public static final int index14_2 = 14;
  public static final int index113 = 113;
  public static final int index64_3 = 64;
  public static final int index4_6 = 4;
  public static final int index94_3 = 94;
  public static final int index17_4 = 17;
  public static final int index54_3 = 54;
  public static final int index4_7 = 4;
  public static final int index113_2 = 113;
  public static final int index14_3 = 14;
  public static final int index27_2 = 27;
  public static final int index6_5 = 6;
  public static final int index64_4 = 64;
  public static final int index4_8 = 4;
  public static final int index76_3 = 76;
  public static final int index102_3 = 102;
  public static final int index36 = 36;
  public static final int index112_2 = 112;
  public static final int index61_3 = 61;
  public static final int index20_3 = 20;
  public static final int index23_4 = 23;
  public static final int index11_2 = 11;
  public static final int index89_3 = 89;
  public static final int index88 = 88;
  public static final int index42 = 42;
  public static final int index85_3 = 85;
  public static final int index2_7 = 2;
  public static final int index0_9 = 0;
  public static final int index107_2 = 107;
  public static final int index6_6 = 6;
  public static final int index21_3 = 21;
  public static final int index55_2 = 55;
  public static final int index8_5 = 8;
  public static final int index17_5 = 17;
  public static final int index92_3 = 92;
  public static final int index108_2 = 108;
  public static final int index101_2 = 101;
  public static final int index8_6 = 8;
  public static final int index71_3 = 71;
  public static final int index79_2 = 79;
  public static final int index9_4 = 9;
  public static final int index62_3 = 62;
  public static final int index71_4 = 71;
  public static final int index106_2 = 106;
  public static final int index33_3 = 33;
  public static final int index91_3 = 91;
  public static final int index109_2 = 109;
  public static final int index24_3 = 24;
  public static final int index3_7 = 3;
  public static final int index28_2 = 28;
  public static final int index104_3 = 104;
  public static final int index70_2 = 70;
  public static final int index66_3 = 66;
  public static final int index66_4 = 66;
  public static final int index15_5 = 15;
  public static final int index69_3 = 69;
  public static final int index68_4 = 68;
  public static final int index88_2 = 88;
  public static final int index24_4 = 24;
  public static final int index70_3 = 70;
  public static final int index34_3 = 34;
  public static final int index80_3 = 80;
  public static final int index75_3 = 75;
  public static final int index46 = 46;
  public static final int index77_3 = 77;
  public static final int index57_3 = 57;
  public static final int index55_3 = 55;
  public static final int index107_3 = 107;
  public static final int index56_3 = 56;
  public static final int index7_3 = 7;
  public static final int index25_4 = 25;
  public static final int index82_3 = 82;
  public static final int index99_2 = 99;
  public static final int index28_3 = 28;
  public static final int index81_3 = 81;
  public static final int index101_3 = 101;
  /**
   * The largest constant. In attrs124 it reads the last element, 2130969792, and in attrs127 it
   * reads 2130969807. Positions 124 to 126 of attrs127 are reached by no constant here.
   */
  public static final int index123 = 123;
  public static final int index27_3 = 27;
  public static final int index0_10 = 0;
  public static final int index1_9 = 1;
  public static final int index5_6 = 5;
  public static final int index50 = 50;
  public static final int index30_3 = 30;
  public static final int index74_2 = 74;
  public static final int index67_4 = 67;
  public static final int index7_4 = 7;
  public static final int index88_3 = 88;
  public static final int index103_2 = 103;
  public static final int index63 = 63;
  public static final int index22_5 = 22;
  public static final int index0_11 = 0;
  public static final int index69_4 = 69;
  public static final int index56_4 = 56;
  public static final int index106_3 = 106;
  public static final int index65_3 = 65;
  public static final int index6_7 = 6;
  public static final int index3_8 = 3;
  public static final int index100_3 = 100;
  public static final int index55_4 = 55;
  public static final int index65_4 = 65;
  public static final int index1_10 = 1;
  public static final int index74_3 = 74;
  public static final int index86_2 = 86;
  public static final int index73_3 = 73;
  public static final int index7_5 = 7;
  public static final int index117 = 117;
  public static final int index63_2 = 63;
  public static final int index72_3 = 72;
  public static final int index7_6 = 7;
  /**
   * Valid only in the two arrays of length 123 or more, attrs124 and attrs127. In attrs124 it
   * reads 2130969772.
   */
  public static final int index122 = 122;
  public static final int index12 = 12;
  public static final int index79_3 = 79;
  public static final int index28_4 = 28;
  
  /**
   * Twenty-nine upper-band ids in ascending order. Five of the six ids in attrs6 also occur here,
   * all but 2130968812. The run 2130968876 to 2130968881 also appears in attrs30.
   */
  public static final int[] attrs29 =
    new int[] {
    		2130968647, 2130968654, 2130968655, 2130968876,
        2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968920,
        2130968938, 2130968939, 2130968970, 2130969083, 2130969090, 2130969098,
        2130969099, 2130969103, 2130969122, 2130969144, 2130969267, 2130969404,
        2130969455, 2130969462, 2130969463, 2130969593, 2130969597, 2130969727,
        2130969741
    };
  
  /**
   * Only position 0 is valid. The same id, 16842931, opens attrs4_6.
   */
  public static final int[] attrs1 =
    new int[] {
        16842931
    };
  
  /**
   * Its single id, 16843071, sits at position 11 in attrs124 and attrs108 but at position 16 in
   * attrs115. A position therefore has meaning only together with the array it indexes.
   */
  public static final int[] attrs1_2 =
    new int[] {
        16843071
    };
  
  /**
   * Length is 0, a loop over it runs no times, and reading any position, even index0, throws. The
   * four empty arrays attrs0, attrs0_2, attrs0_3 and attrs0_4 are separate objects, so == between
   * any two of them is false.
   */
  public static final int[] attrs0 =
    new int[] {
    };
  
  /**
   * Begins with the same two ids as attrs29, 2130968647 and 2130968654. At position 2, though, it
   * holds 2130968812 where attrs29 holds 2130968655.
   */
  public static final int[] attrs6 =
    new int[] {
        2130968647, 2130968654, 2130968812, 2130969083,
        2130969597, 2130969741
    };
  
  public static final int[] attrs2 =
    new int[] {
        2130968994, 2130969128
    };
  
  /**
   * One lower-band id, 16842994, at position 0, then seven upper-band ids in ascending order.
   * 16842994 is also at position 1 of attrs3_4.
   */
  public static final int[] attrs8 =
    new int[] {
        16842994, 2130968713, 2130968716, 2130969256,
        2130969257, 2130969400, 2130969531, 2130969547
    };
  
  /**
   * Holds the same six ids in the same order as attrs6_6, but it is a separate array object. A
   * write to an element of one leaves the other unchanged.
   */
  public static final int[] attrs6_2 =
    new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
  
  /**
   * The id at position 1, 16843161, is the only element of attrs1_5 and the first element of
   * attrs4.
   */
  public static final int[] attrs2_2 =
    new int[] {
        16842960, 16843161
    };
  
  /**
   * Positions 1 to 3 hold the consecutive values 16843849 to 16843851, so position i there holds
   * 16843848 + i.
   */
  public static final int[] attrs4 =
    new int[] {
        16843161, 16843849, 16843850, 16843851
    };
  
  /**
   * One lower-band id, then three upper-band ones. The adjacent values 2130969725 and 2130969726
   * lie just above the run held by attrs4_3.
   */
  public static final int[] attrs4_2 =
    new int[] {
        16843033, 2130969565, 2130969725, 2130969726
    };
  
  /**
   * Same shape as attrs4_2. Position i from 1 to 3 holds 2130969719 + i, so position 3 holds
   * 2130969722. The id at position 0, 16843074, also sits at position 2 of attrs14_2.
   */
  public static final int[] attrs4_3 =
    new int[] {
        16843074, 2130969720, 2130969721, 2130969722
    };
  
  /**
   * Positions 1 to 4 hold the run 16843117 to 16843120, and positions 5 and 6 hold 16843666 and
   * 16843667. Position 0, 16842804, also opens attrs22.
   */
  public static final int[] attrs7 =
    new int[] {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
  
  /**
   * After 16842804 come 21 upper-band ids. Positions 1 to 5 are the run 2130968640 to 2130968644.
   * The ids 2130969062, 2130969071, 2130969639 and 2130969694 also close attrs16.
   */
  public static final int[] attrs22 =
    new int[] {
        16842804, 2130968640, 2130968641, 2130968642, 2130968643,
        2130968644, 2130968951, 2130968952, 2130968953, 2130968954, 2130968956,
        2130968957, 2130968958, 2130968959, 2130968974, 2130969026, 2130969062,
        2130969071, 2130969171, 2130969249, 2130969639, 2130969694
    };
  
  /**
   * The longest array: 2 lower-band ids, then 125 upper-band ids, in ascending order. Its largest
   * value, 2130969810, is below Integer.MAX_VALUE, 2147483647. A literal above that limit would
   * not compile as an int.
   */
  public static final int[] attrs127 =
    new int[] {
        16842839, 16842926, 2130968578, 2130968579, 2130968580,
        2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586,
        2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593,
        2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
        2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
        2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614,
        2130968620, 2130968621, 2130968622, 2130968623, 2130968639, 2130968685,
        2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968718,
        2130968719, 2130968745, 2130968756, 2130968825, 2130968826, 2130968827,
        2130968829, 2130968830, 2130968831, 2130968832, 2130968850, 2130968852,
        2130968863, 2130968891, 2130968935, 2130968936, 2130968937, 2130968941,
        2130968946, 2130968963, 2130968964, 2130968967, 2130968968, 2130968969,
        2130969098, 2130969116, 2130969252, 2130969253, 2130969254, 2130969255,
        2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
        2130969264, 2130969265, 2130969266, 2130969429, 2130969430, 2130969431,
        2130969454, 2130969456, 2130969470, 2130969472, 2130969473, 2130969474,
        2130969505, 2130969506, 2130969507, 2130969508, 2130969557, 2130969558,
        2130969605, 2130969662, 2130969664, 2130969665, 2130969666, 2130969668,
        2130969669, 2130969670, 2130969671, 2130969682, 2130969683, 2130969744,
        2130969745, 2130969747, 2130969748, 2130969787, 2130969801, 2130969802,
        2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808,
        2130969809, 2130969810
    };
  
  public static final int[] attrs1_3 =
    new int[] {
        2130968624
    };
  
  /**
   * Ten consecutive values, so position i holds 2130968730 + i. Position 0 holds 2130968730,
   * position 9 holds 2130968739, and position 10 would be past the end.
   */
  public static final int[] attrs10 =
    new int[] {
        2130968730, 2130968731, 2130968732, 2130968733, 2130968734,
        2130968735, 2130968736, 2130968737, 2130968738, 2130968739
    };
  
  /**
   * Three lower-band ids, then two upper-band ones. 16843173 at position 0 also opens attrs2_4,
   * and 16843551 at position 2 also occurs in attrs124, attrs19 and attrs5_2.
   */
  public static final int[] attrs5 =
    new int[] {
        16843173, 16843551, 16844359, 2130968625, 2130969167
    };
  
  public static final int[] attrs4_4 =
    new int[] {
        16843015, 2130968710, 2130968720, 2130968721
    };
  
  /**
   * 124 ids in ascending order: 27 lower-band ids at positions 0 to 26, then 97 upper-band ids
   * from position 27 on. Positions 0 to 33 match attrs108, and positions 0 to 12 match attrs122.
   * At position 34, however, this array holds 2130968872 while attrs108 holds 2130968950.
   */
  public static final int[] attrs124 =
    new int[] {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 
        16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 
        16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 
        2130968629, 2130968667, 2130968668, 2130968669, 2130968741, 2130968871, 
        2130968872, 2130968950, 2130969042, 2130969043, 2130969044, 2130969045, 
        2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 
        2130969052, 2130969053, 2130969054, 2130969056, 2130969057, 2130969058, 
        2130969059, 2130969060, 2130969079, 2130969182, 2130969183, 2130969184, 
        2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 
        2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 
        2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 
        2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 
        2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 
        2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 
        2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 
        2130969227, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 
        2130969234, 2130969235, 2130969236, 2130969237, 2130969240, 2130969245, 
        2130969382, 2130969383, 2130969437, 2130969444, 2130969452, 2130969464, 
        2130969465, 2130969466, 2130969768, 2130969770, 2130969772, 2130969792
    };
  
  /**
   * Ascending like attrs124, but it does not start the same way. Position 1 holds 16842965 where
   * attrs124 holds 16842960. Its 25 lower-band ids fill positions 0 to 24, and position 34 holds
   * 2130968868, the only id of attrs1_7.
   */
  public static final int[] attrs115 =
    new int[] {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
        16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040,
        16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091,
        16844092, 2130968667, 2130968668, 2130968669, 2130968741, 2130968780, 2130968781,
        2130968782, 2130968783, 2130968784, 2130968868, 2130968871, 2130968872, 2130969042,
        2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049,
        2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969056, 2130969057, 
        2130969058, 2130969059, 2130969060, 2130969079, 2130969174, 2130969182, 2130969183, 
        2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 
        2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 
        2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 
        2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 
        2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 
        2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 
        2130969226, 2130969227, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 
        2130969234, 2130969235, 2130969236, 2130969237, 2130969240, 2130969241, 2130969245
    };
  
  /**
   * Four consecutive values, so position i holds 2130969475 + i and position 3 holds 2130969478.
   */
  public static final int[] attrs4_5 =
    new int[] {
        2130969475, 2130969476, 2130969477, 2130969478
    };
  
  public static final int[] attrs2_3 =
    new int[] {
        2130968874, 2130969448
    };
  
  /**
   * Equal to attrs124 through position 33. After that it leaves out 2130968872 and 16 of the 46
   * ids from 2130969182 to 2130969227, and adds 2130969384, which gives 124 − 17 + 1 = 108 ids.
   * Every id the two arrays share from 2130968950 on therefore sits at least one position earlier
   * here.
   */
  public static final int[] attrs108 =
    new int[] {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
        16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551,
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
        16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628,
        2130968629, 2130968667, 2130968668, 2130968669, 2130968741, 2130968871,
        2130968950, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046,
        2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052,
        2130969053, 2130969054, 2130969056, 2130969057, 2130969058, 2130969059,
        2130969060, 2130969079, 2130969182, 2130969183, 2130969184, 2130969188,
        2130969192, 2130969193, 2130969194, 2130969197, 2130969198, 2130969199,
        2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205,
        2130969206, 2130969207, 2130969208, 2130969211, 2130969216, 2130969217,
        2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
        2130969226, 2130969227, 2130969229, 2130969230, 2130969231, 2130969232,
        2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969240,
        2130969245, 2130969382, 2130969383, 2130969384, 2130969437, 2130969444,
        2130969452, 2130969464, 2130969465, 2130969466, 2130969768, 2130969770,
        2130969772, 2130969792
    };
  
  /**
   * Equal to attrs124 through position 12. It then adds 16843189, 16843190, 2130968867 and
   * 2130968934. It leaves out 2130969200, 2130969223, 2130969464, 2130969465, 2130969768 and
   * 2130969792, which gives 124 + 4 − 6 = 122 ids.
   */
  public static final int[] attrs122 =
    new int[] {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
        16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189,
        16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
        16843840, 2130968628, 2130968629, 2130968667, 2130968668, 2130968669,
        2130968741, 2130968867, 2130968871, 2130968872, 2130968934, 2130968950,
        2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047,
        2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053,
        2130969054, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060,
        2130969079, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
        2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192,
        2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198,
        2130969199, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205,
        2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
        2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
        2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969224,
        2130969225, 2130969226, 2130969227, 2130969229, 2130969230, 2130969231,
        2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
        2130969240, 2130969245, 2130969382, 2130969383, 2130969437, 2130969444,
        2130969452, 2130969466, 2130969770, 2130969772
    };
  
  /**
   * Position 0 is 2130968637, and positions 1 to 6 are the run 2130968914 to 2130968919. The run
   * then skips 2130968920 and continues with 2130968921 to 2130968923 at positions 7 to 9, and
   * position 10 holds 2130969330.
   */
  public static final int[] attrs11 =
    new int[] {
        2130968637, 2130968914, 2130968915, 2130968916, 2130968917,
        2130968918, 2130968919, 2130968921, 2130968922, 2130968923, 2130969330
    };
  
  public static final int[] attrs8_2 =
    new int[] {
        2130968635, 2130968636, 2130968664, 2130968824, 2130968955,
        2130969076, 2130969556, 2130969705
    };
  
  /**
   * Seven consecutive values, so position i holds 2130969063 + i. attrs10_2 holds 2130969061 and
   * 2130969070 to 2130969072, which lie on both sides of this run but not inside it.
   */
  public static final int[] attrs7_2 =
    new int[] {
        2130969063, 2130969064, 2130969065, 2130969066, 2130969067,
        2130969068, 2130969069
    };
  
  /**
   * Five lower-band ids at positions 0 to 4, then five upper-band ids. 2130969071, at position 7,
   * also occurs in attrs22 and attrs16.
   */
  public static final int[] attrs10_2 =
    new int[] {
        16844082, 16844083, 16844095, 16844143, 16844144,
        2130969061, 2130969070, 2130969071, 2130969072, 2130969777
    };
  
  /**
   * Twelve lower-band ids and no upper-band ones. Positions 8 to 11 are the run 16844048 to
   * 16844051, and the next value, 16844052, is the second element of attrs2_4.
   */
  public static final int[] attrs12 =
    new int[] {
        16843165, 16843166, 16843169, 16843170, 16843171,
        16843172, 16843265, 16843275, 16844048, 16844049,
        16844050, 16844051
    };
  
  public static final int[] attrs2_4 =
    new int[] {
        16843173, 16844052
    };
  
  /**
   * Upper-band ids only. Positions 5 to 8 are the run 2130969117 to 2130969120, and positions 10
   * to 12 are the run 2130969490 to 2130969492.
   */
  public static final int[] attrs14 =
    new int[] {
        2130968627, 2130968681, 2130968703, 2130968890,
        2130968911, 2130969117, 2130969118, 2130969119,
        2130969120, 2130969420, 2130969490, 2130969491,
        2130969492, 2130969794
    };
  
  /**
   * Twelve lower-band ids, with the run 16843551 to 16843560 at positions 0 to 9, then seven
   * upper-band ids. attrs12_3 holds this array's positions 1 to 11 and 16, in the same order.
   */
  public static final int[] attrs19 =
    new int[] {
        16843551, 16843552, 16843553, 16843554, 16843555,
        16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840, 2130968913, 2130969075, 2130969382,
        2130969384, 2130969768, 2130969770, 2130969772
    };
  
  /**
   * Shares positions 0 to 15 with attrs21_2. After that, this array holds 2130969796 to 2130969800
   * where attrs21_2 holds 2130969795 to 2130969799, so position 16 reads 2130969796 here and
   * 2130969795 there. Unlike attrs19, it lacks 16843552 and 16843553.
   */
  public static final int[] attrs21 =
    new int[] {
        16843551, 16843554, 16843555, 16843556, 16843557,
        16843558, 16843559, 16843560, 16843770, 16843840,
        2130968913, 2130969075, 2130969382, 2130969384,
        2130969770, 2130969772, 2130969796, 2130969797,
        2130969798, 2130969799, 2130969800
    };
  
  public static final int[] attrs0_2 =
    new int[] {
    };
  
  public static final int[] attrs0_3 =
    new int[] {
    };
  
  public static final int[] attrs0_4 =
      new int[] {
      };
  
  /**
   * Upper-band ids only. Positions 6 to 9 are the run 2130969439 to 2130969442.
   */
  public static final int[] attrs12_2 =
    new int[] {
        2130968913, 2130968950, 2130969075, 2130969164, 2130969384,
        2130969437, 2130969439, 2130969440, 2130969441, 2130969442,
        2130969550, 2130969770
    };
  
  /**
   * Its last run is one lower than in attrs21. Position 20 reads 2130969799 here but 2130969800 in
   * attrs21.
   */
  public static final int[] attrs21_2 =
    new int[] {
        16843551, 16843554, 16843555, 16843556, 16843557,
        16843558, 16843559, 16843560, 16843770, 16843840,
        2130968913, 2130969075, 2130969382, 2130969384,
        2130969770, 2130969772, 2130969795, 2130969796,
        2130969797, 2130969798, 2130969799
    };
  
  /**
   * Upper-band ids only, in three short runs: positions 1 to 3 hold 2130969384 to 2130969386,
   * positions 7 to 9 hold 2130969774 to 2130969776, and positions 10 to 12 hold 2130969789 to
   * 2130969791.
   */
  public static final int[] attrs13 =
    new int[] {
        2130969075, 2130969384, 2130969385, 2130969386, 2130969412,
        2130969414, 2130969415, 2130969774, 2130969775, 2130969776,
        2130969789, 2130969790, 2130969791
    };
  
  /**
   * Nine lower-band ids, then upper-band ids that include every value from 2130969182 to
   * 2130969227 except 2130969216. These are followed by 2130969229 to 2130969237, 2130969240,
   * 2130969245, and four ids from 2130969321 to 2130969335.
   */
  public static final int[] attrs76 =
    new int[] {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 
        16843702, 2130968667, 2130968668, 2130968669, 2130968741, 2130968871, 2130968872, 
        2130969079, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 
        2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 
        2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 
        2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 
        2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 
        2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 
        2130969224, 2130969225, 2130969226, 2130969227, 2130969229, 2130969230, 2130969231, 
        2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969240, 
        2130969245, 2130969321, 2130969325, 2130969331, 2130969335
    };
  
  /**
   * Five lower-band ids, including the run 16843046 to 16843048 at positions 2 to 4, then four
   * upper-band ids.
   */
  public static final int[] attrs9 =
    new int[] {
        16842927, 16842948, 16843046, 16843047,
        16843048, 2130968939, 2130968944, 2130969326,
        2130969527
    };
  
  /**
   * Lower-band ids only. 16842996 and 16842997 at positions 1 and 2 also sit side by side in
   * attrs124, attrs115, attrs108, attrs122 and attrs76, though at other positions.
   */
  public static final int[] attrs4_6 =
    new int[] {
        16842931, 16842996, 16842997, 16843137
    };
  
  public static final int[] attrs2_5 =
    new int[] {
        16843436, 16843437
    };
  
  /**
   * Five of its six ids, all but 16843232, also occur in attrs23. There, 16843231 is followed by
   * 16843233.
   */
  public static final int[] attrs6_3 =
    new int[] {
        16842766, 16842960, 16843156,
        16843230, 16843231, 16843232
    };
  
  /**
   * Thirteen lower-band ids at positions 0 to 12, then ten upper-band ids. Because position 0
   * holds 16842754, the ids shared with attrs6_3 sit one or more positions later here.
   */
  public static final int[] attrs23 =
    new int[] {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
        16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375,
        2130968591, 2130968611, 2130968613, 2130968626, 2130968875, 2130969109,
        2130969110, 2130969411, 2130969525, 2130969750
    };
  
  /**
   * Position 0 is 16842926, positions 1 to 6 are the run 16843052 to 16843057, and two upper-band
   * ids close the array.
   */
  public static final int[] attrs9_2 =
    new int[] {
        16842926, 16843052, 16843053, 16843054, 16843055,
        16843056, 16843057, 2130969460, 2130969587
    };
  
  /**
   * Six consecutive values, so position i holds 2130969336 + i and index5 reads 2130969341.
   */
  public static final int[] attrs6_4 =
    new int[] {
        2130969336, 2130969337, 2130969338,
        2130969339, 2130969340, 2130969341
    };
  
  /**
   * Nine of its ten ids also occur in attrs124. 2130969381, at position 3, does not.
   */
  public static final int[] attrs10_3 =
    new int[] {
        2130968628, 2130968629, 2130968950, 2130969381,
        2130969383, 2130969437, 2130969464, 2130969465,
        2130969466, 2130969770
    };
  
  /**
   * Eight consecutive values, with 2130969371 + i at position i. index7 reads the last one,
   * 2130969378, and index8 would be past the end.
   */
  public static final int[] attrs8_3 =
    new int[] {
        2130969371, 2130969372, 2130969373, 2130969374,
        2130969375, 2130969376, 2130969377, 2130969378
    };
  
  public static final int[] attrs2_6 =
    new int[] {
        2130969413, 2130969416
    };
  
  /**
   * Positions 0 to 3 are the run 16842901 to 16842904, which also opens attrs16. Nine lower-band
   * ids precede sixteen upper-band ones, which include the runs 2130969677 to 2130969681,
   * 2130969695 to 2130969698 and 2130969700 to 2130969703.
   */
  public static final int[] attrs25 =
    new int[] {
        16842901, 16842902, 16842903, 16842904, 16842927,
        16843087, 16843108, 16843692, 16844085, 2130968682,
        2130968683, 2130969493, 2130969677, 2130969678,
        2130969679, 2130969680, 2130969681, 2130969695,
        2130969696, 2130969697, 2130969698, 2130969700,
        2130969701, 2130969702, 2130969703
    };
  
  public static final int[] attrs6_5 =
    new int[] {
        2130968633, 2130968912, 2130969174, 2130969342,
        2130969382, 2130969529
    };
  
  public static final int[] attrs2_7 =
    new int[] {
        2130968928, 2130969175
    };
  
  /**
   * Three consecutive values, 2130969636 to 2130969638. attrs2_8 holds 2130969635, the value just
   * below this run.
   */
  public static final int[] attrs3 =
    new int[] {
        2130969636, 2130969637, 2130969638
    };
  
  public static final int[] attrs2_8 =
    new int[] {
        2130968800, 2130969635
    };
  
  /**
   * Upper-band ids only. Positions 1 to 3 hold 2130968947 to 2130968949, positions 11 to 15 hold
   * the run 2130969560 to 2130969564, and positions 16 to 18 hold 2130969752 to 2130969754.
   */
  public static final int[] attrs19_2 =
    new int[] {
        2130968638, 2130968947, 2130968948, 2130968949,
        2130969248, 2130969317, 2130969324, 2130969387,
        2130969407, 2130969418, 2130969489, 2130969560,
        2130969561, 2130969562, 2130969563, 2130969564,
        2130969752, 2130969753, 2130969754
    };
  
  /**
   * 16843126 at position 1 is also at position 1 of attrs5_3.
   */
  public static final int[] attrs3_2 =
    new int[] {
        16843126, 16843465, 2130969419
    };
  
  public static final int[] attrs1_4 =
    new int[] {
        2130969573
    };
  
  /**
   * Each of its five ids also occurs in attrs124, in the same order, at positions 2, 13, 89, 112
   * and 123 there. For example, index4 reads 2130969792 here, and so does index123 in attrs124.
   */
  public static final int[] attrs5_2 =
    new int[] {
        16842972, 16843551, 2130969216, 2130969382, 2130969792
    };
  
  public static final int[] attrs2_9 =
    new int[] {
        2130969421, 2130969427
    };
  
  /**
   * Four lower-band ids, then thirteen upper-band ones. The adjacent pairs 2130969467 and
   * 2130969468 sit at positions 10 and 11, and 2130969503 and 2130969504 at positions 12 and 13.
   */
  public static final int[] attrs17 =
    new int[] {
        16842970, 16843039, 16843296, 16843364,
        2130968805, 2130968866, 2130968929, 2130969078,
        2130969111, 2130969173, 2130969467, 2130969468,
        2130969503, 2130969504, 2130969592, 2130969601,
        2130969793
    };
  
  /**
   * 2130969455 at position 4 also occurs in attrs29 and attrs30.
   */
  public static final int[] attrs5_3 =
    new int[] {
        16842930, 16843126, 16843131, 16843362, 2130969455
    };
  
  /**
   * 2130968873 at position 1 is the first element of attrs5_4.
   */
  public static final int[] attrs2_10 =
    new int[] {
        16842960, 2130968873
    };
  
  public static final int[] attrs6_6 =
    new int[] {
        16843036, 16843156, 16843157,
        16843158, 16843532, 16843533
    };
  
  public static final int[] attrs1_5 =
    new int[] {
        16843161
    };
  
  public static final int[] attrs1_6 =
    new int[] {
        2130968930
    };
  
  /**
   * Three lower-band ids, then eleven upper-band ones. Positions 8 to 10 are the run 2130969714 to
   * 2130969716.
   */
  public static final int[] attrs14_2 =
    new int[] {
        16843044, 16843045, 16843074, 2130969530,
        2130969559, 2130969603, 2130969604, 2130969606,
        2130969714, 2130969715, 2130969716, 2130969756,
        2130969766, 2130969767
    };
  
  /**
   * Twelve lower-band ids, the first four matching the start of attrs25, then four upper-band ids.
   */
  public static final int[] attrs16 =
    new int[] {
        16842901, 16842902, 16842903, 16842904, 16842906,
        16842907, 16843105, 16843106, 16843107, 16843108,
        16843692, 16844165, 2130969062, 2130969071, 2130969639,
        2130969694
    };
  
  /**
   * Starts like attrs25 and attrs16 with 16842901 to 16842903. At position 3, though, it has
   * 16843087 where both of those hold 16842904.
   */
  public static final int[] attrs14_3 =
    new int[] {
        16842901, 16842902, 16842903, 16843087, 16843105,
        16843106, 16843107, 16843108, 16843692, 2130968682,
        2130968683, 2130969685, 2130969695, 2130969696
    };
  
  /**
   * Thirty ids in ascending order. Positions 5 to 10 are the run 2130968876 to 2130968881, which
   * also appears in attrs29, and positions 22 to 27 are the run 2130969731 to 2130969736.
   */
  public static final int[] attrs30 =
    new int[] {
        16842927, 16843072, 2130968711, 2130968813,
        2130968814, 2130968876, 2130968877, 2130968878,
        2130968879, 2130968880, 2130968881, 2130969267,
        2130969269, 2130969319, 2130969327, 2130969401,
        2130969402, 2130969455, 2130969593, 2130969595,
        2130969596, 2130969727, 2130969731, 2130969732,
        2130969733, 2130969734, 2130969735, 2130969736,
        2130969738, 2130969739
    };
  
  /**
   * Position 0 holds 16843552, so index0 here reads the same id that index1 reads in attrs19.
   */
  public static final int[] attrs12_3 =
    new int[] {
        16843552, 16843553, 16843554,
        16843555, 16843556, 16843557,
        16843558, 16843559, 16843560,
        16843770, 16843840, 2130969768
    };
  
  /**
   * Shares five ids with attrs15: 16842960, 2130968965, 2130969379, 2130969437 and 2130969769.
   */
  public static final int[] attrs11_2 =
    new int[] {
        16842960, 2130968645, 2130968869,
        2130968870, 2130968965, 2130969175,
        2130969379, 2130969437, 2130969567,
        2130969769, 2130969771
    };
  
  /**
   * After 2130968873 at position 0, position i from 1 to 4 holds 2130969479 + i, that is
   * 2130969480 to 2130969483.
   */
  public static final int[] attrs5_4 =
    new int[] {
        2130968873, 2130969480,
        2130969481, 2130969482, 2130969483
    };
  
  /**
   * Two lower-band ids, then three upper-band ones. 16842970 at position 1 also opens attrs17.
   */
  public static final int[] attrs5_5 =
    new int[] {
        16842752, 16842970, 2130969423,
        2130969426, 2130969704
    };
  
  /**
   * The comma after the last value adds no element. The array still has three ids, and index2
   * reads 2130968657.
   */
  public static final int[] attrs3_3 =
    new int[] {
        16842964, 2130968656, 2130968657,
    };
  
  /**
   * The adjacent values 16842994 and 16842995 sit at positions 1 and 2, and 16842994 is also at
   * position 0 of attrs8.
   */
  public static final int[] attrs3_4 =
    new int[] {
        16842960, 16842994, 16842995
    };
  
  /**
   * One lower-band id at position 0, then fourteen upper-band ids. The adjacent values 2130968576
   * and 2130968577 sit at positions 1 and 2, and 2130969112 and 2130969113 at positions 5 and 6.
   */
  public static final int[] attrs15 =
    new int[] {
        16842960, 2130968576, 2130968577, 2130968799,
        2130968965, 2130969112, 2130969113, 2130969379,
        2130969384, 2130969417, 2130969437, 2130969511,
        2130969769, 2130969779, 2130969788
    };
  
  /**
   * Its only id, 2130968868, is also at position 34 of attrs115.
   */
  public static final int[] attrs1_7 =
    new int[] {
        2130968868
    };
  
}
