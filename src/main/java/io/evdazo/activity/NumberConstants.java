/*
 * Gathers named numeric constants: hex masks that pick out bit ranges, a long set of boxed Integer
 * values, byte values 0 to 63 and int values 0 to 10. Every field of an interface is implicitly
 * public, static and final, so a class reads them by name or by implementing the interface. The
 * byte and int fields are compile-time constants. The Integer fields are boxed objects that are
 * unboxed when used in arithmetic.
 */
package io.evdazo.activity;

public interface NumberConstants {
	/**
	 * Keeps the low eight bits: 0x123456 & 0x0000FF gives 0x56. NUM_0XFF holds the same value,
	 * 255.
	 */
	int NUM_0X0000FF = 0x0000FF;
	/** 十六进制 0x00FF00 */
	int NUM_0X00FF00 = 0x00FF00;
	/** 十六进制 0x03F000 */
	int NUM_0X3F000 = 0x03F000;
	/**
	 * Keeps the low four bits: 0x2B & 0x0F gives 0x0B. It has the same value as the boxed
	 * NUM_0X0F, but as a primitive int.
	 */
	int NUM_0XF = 0x0F;
	/** 十六进制(&) 0x00000FC0 */
	int NUM_0XFC0 = 0x00000FC0;
	/** 十六进制(&) 0x00FC0000 */
	int NUM_0XFC0000 = 0x00FC0000;
	int NUM_0XFF = 0x0000FF;
	/** 十六进制(&) 0x00FF0000 */
	int NUM_0XFF0000 = 0x00FF0000;
	/** 0 */
	Integer NUM_0 = 0;
	/** 0 */
	Integer NUM_0X0 = 0x00;
	/**
	 * NUM_0X01 through NUM_0X4B run without a gap from 1 to 75, and all of them fall inside the
	 * Integer cache range.
	 */
	Integer NUM_0X01 = 0x01;
	Integer NUM_0X02 = 0x02;
	Integer NUM_0X03 = 0x03;
	Integer NUM_0X04 = 0x04;
	Integer NUM_0X05 = 0x05;
	Integer NUM_0X06 = 0x06;
	Integer NUM_0X07 = 0x07;
	Integer NUM_0X08 = 0x08;
	Integer NUM_0X09 = 0x09;
	Integer NUM_0X0A = 0x0A;
	Integer NUM_0X0B = 0x0B;
	Integer NUM_0X0C = 0x0C;
	Integer NUM_0X0D = 0x0D;
	Integer NUM_0X0E = 0x0E;
	Integer NUM_0X0F = 0x0F;
	Integer NUM_0X10 = 0x10;
	Integer NUM_0X11 = 0x11;
	Integer NUM_0X12 = 0x12;
	Integer NUM_0X13 = 0x13;
	Integer NUM_0X14 = 0x14;
	Integer NUM_0X15 = 0x15;
	Integer NUM_0X16 = 0x16;
	Integer NUM_0X17 = 0x17;
	Integer NUM_0X18 = 0x18;
	Integer NUM_0X19 = 0x19;
	Integer NUM_0X1A = 0x1A;
	Integer NUM_0X1B = 0x1B;
	Integer NUM_0X1C = 0x1C;
	Integer NUM_0X1D = 0x1D;
	Integer NUM_0X1E = 0x1E;
	Integer NUM_0X1F = 0x1F;
	Integer NUM_0X20 = 0x20;
	Integer NUM_0X21 = 0x21;
	Integer NUM_0X22 = 0x22;
	Integer NUM_0X23 = 0x23;
	Integer NUM_0X24 = 0x24;
	Integer NUM_0X25 = 0x25;
	Integer NUM_0X26 = 0x26;
	Integer NUM_0X27 = 0x27;
	Integer NUM_0X28 = 0x28;
	Integer NUM_0X29 = 0x29;
	Integer NUM_0X2A = 0x2A;
	Integer NUM_0X2B = 0x2B;
	Integer NUM_0X2C = 0x2C;
	Integer NUM_0X2D = 0x2D;
	Integer NUM_0X2E = 0x2E;
	Integer NUM_0X2F = 0x2F;
	Integer NUM_0X30 = 0x30;
	Integer NUM_0X31 = 0x31;
	Integer NUM_0X32 = 0x32;
	Integer NUM_0X33 = 0x33;
	Integer NUM_0X34 = 0x34;
	Integer NUM_0X35 = 0x35;
	Integer NUM_0X36 = 0x36;
	Integer NUM_0X37 = 0x37;
	Integer NUM_0X38 = 0x38;
	Integer NUM_0X39 = 0x39;
	Integer NUM_0X3A = 0x3A;
	Integer NUM_0X3B = 0x3B;
	Integer NUM_0X3C = 0x3C;
	Integer NUM_0X3D = 0x3D;
	Integer NUM_0X3E = 0x3E;
	Integer NUM_0X3F = 0x3F;
	Integer NUM_0X40 = 0x40;
	Integer NUM_0X41 = 0x41;
	Integer NUM_0X42 = 0x42;
	Integer NUM_0X43 = 0x43;
	Integer NUM_0X44 = 0x44;
	Integer NUM_0X45 = 0x45;
	Integer NUM_0X46 = 0x46;
	Integer NUM_0X47 = 0x47;
	Integer NUM_0X48 = 0x48;
	Integer NUM_0X49 = 0x49;
	Integer NUM_0X4A = 0x4A;
	Integer NUM_0X4B = 0x4B;

	/** 1 */
	Integer NUM_1 = 1;
	/**
	 * NUM_1000 to NUM_1009 are consecutive. Like every value here above 127, they lie outside the
	 * Integer cache.
	 */
	Integer NUM_1000 = 1000;
	Integer NUM_1001 = 1001;
	Integer NUM_1002 = 1002;
	Integer NUM_1003 = 1003;
	Integer NUM_1004 = 1004;
	Integer NUM_1005 = 1005;
	Integer NUM_1006 = 1006;
	Integer NUM_1007 = 1007;
	Integer NUM_1008 = 1008;
	Integer NUM_1009 = 1009;
	Integer NUM_1024 = 1024;
	/**
	 * Fields are not in numeric order, for example NUM_10 follows NUM_1024, so search by name
	 * before adding a value.
	 */
	Integer NUM_10 = 10;
	Integer NUM_100 = 100;
	Integer NUM_101 = 101;
	Integer NUM_102 = 102;
	Integer NUM_103 = 103;
	Integer NUM_104 = 104;
	Integer NUM_105 = 105;
	Integer NUM_106 = 106;
	Integer NUM_107 = 107;
	Integer NUM_108 = 108;
	Integer NUM_109 = 109;
	Integer NUM_11 = 11;
	Integer NUM_110 = 110;
	Integer NUM_111 = 111;
	Integer NUM_112 = 112;
	Integer NUM_113 = 113;
	Integer NUM_114 = 114;
	Integer NUM_12 = 12;
	Integer NUM_128 = 128;
	Integer NUM_13 = 13;
	Integer NUM_14 = 14;
	Integer NUM_15 = 15;
	Integer NUM_16 = 16;
	Integer NUM_17 = 17;
	Integer NUM_18 = 18;
	Integer NUM_19 = 19;

	/** 2 */
	Integer NUM_2 = 2;
	/**
	 * With NUM_0, the decimal-named fields cover every value from 0 to 99 without a gap.
	 */
	Integer NUM_20 = 20;
	/**
	 * NUM_2000 through NUM_2085 form an unbroken run of 86 values.
	 */
	Integer NUM_2000 = 2000;
	Integer NUM_2001 = 2001;
	Integer NUM_2002 = 2002;
	Integer NUM_2003 = 2003;
	Integer NUM_2004 = 2004;
	Integer NUM_2005 = 2005;
	Integer NUM_2006 = 2006;
	Integer NUM_2007 = 2007;
	Integer NUM_2008 = 2008;
	Integer NUM_2009 = 2009;
	Integer NUM_2010 = 2010;
	Integer NUM_2011 = 2011;
	Integer NUM_2012 = 2012;
	Integer NUM_2013 = 2013;
	Integer NUM_2014 = 2014;
	Integer NUM_2015 = 2015;
	Integer NUM_2016 = 2016;
	Integer NUM_2017 = 2017;
	Integer NUM_2018 = 2018;
	Integer NUM_2019 = 2019;
	Integer NUM_2020 = 2020;
	Integer NUM_2021 = 2021;
	Integer NUM_2022 = 2022;
	Integer NUM_2023 = 2023;
	Integer NUM_2024 = 2024;
	Integer NUM_2025 = 2025;
	Integer NUM_2026 = 2026;
	Integer NUM_2027 = 2027;
	Integer NUM_2028 = 2028;
	Integer NUM_2029 = 2029;
	Integer NUM_2030 = 2030;
	Integer NUM_2031 = 2031;
	Integer NUM_2032 = 2032;
	Integer NUM_2033 = 2033;
	Integer NUM_2034 = 2034;
	Integer NUM_2035 = 2035;
	Integer NUM_2036 = 2036;
	Integer NUM_2037 = 2037;
	Integer NUM_2038 = 2038;
	Integer NUM_2039 = 2039;
	Integer NUM_2040 = 2040;
	Integer NUM_2041 = 2041;
	Integer NUM_2042 = 2042;
	Integer NUM_2043 = 2043;
	Integer NUM_2044 = 2044;
	Integer NUM_2045 = 2045;
	Integer NUM_2046 = 2046;
	Integer NUM_2047 = 2047;
	Integer NUM_2048 = 2048;
	Integer NUM_2049 = 2049;
	Integer NUM_2050 = 2050;
	Integer NUM_2051 = 2051;
	Integer NUM_2052 = 2052;
	Integer NUM_2053 = 2053;
	Integer NUM_2054 = 2054;
	Integer NUM_2055 = 2055;
	Integer NUM_2056 = 2056;
	Integer NUM_2057 = 2057;
	Integer NUM_2058 = 2058;
	Integer NUM_2059 = 2059;
	Integer NUM_2060 = 2060;
	Integer NUM_2061 = 2061;
	Integer NUM_2062 = 2062;
	Integer NUM_2063 = 2063;
	Integer NUM_2064 = 2064;
	Integer NUM_2065 = 2065;
	Integer NUM_2066 = 2066;
	Integer NUM_2067 = 2067;
	Integer NUM_2068 = 2068;
	Integer NUM_2069 = 2069;
	Integer NUM_2070 = 2070;
	Integer NUM_2071 = 2071;
	Integer NUM_2072 = 2072;
	Integer NUM_2073 = 2073;
	Integer NUM_2074 = 2074;
	Integer NUM_2075 = 2075;
	Integer NUM_2076 = 2076;
	Integer NUM_2077 = 2077;
	Integer NUM_2078 = 2078;
	Integer NUM_2079 = 2079;
	Integer NUM_2080 = 2080;
	Integer NUM_2081 = 2081;
	Integer NUM_2082 = 2082;
	Integer NUM_2083 = 2083;
	Integer NUM_2084 = 2084;
	Integer NUM_2085 = 2085;
	Integer NUM_21 = 21;
	Integer NUM_22 = 22;
	Integer NUM_23 = 23;
	Integer NUM_24 = 24;
	Integer NUM_25 = 25;
	Integer NUM_26 = 26;
	Integer NUM_27 = 27;
	Integer NUM_28 = 28;
	Integer NUM_29 = 29;
	Integer NUM_3 = 3;
	Integer NUM_30 = 30;
	Integer NUM_31 = 31;
	Integer NUM_32 = 32;
	Integer NUM_33 = 33;
	Integer NUM_34 = 34;

	Integer NUM_35 = 35;
	Integer NUM_36 = 36;
	Integer NUM_37 = 37;

	Integer NUM_38 = 38;
	Integer NUM_39 = 39;
	Integer NUM_4 = 4;
	Integer NUM_40 = 40;
	Integer NUM_41 = 41;
	Integer NUM_42 = 42;
	Integer NUM_43 = 43;
	Integer NUM_44 = 44;
	Integer NUM_45 = 45;

	Integer NUM_46 = 46;
	Integer NUM_47 = 47;
	Integer NUM_48 = 48;
	Integer NUM_49 = 49;
	Integer NUM_5 = 5;
	Integer NUM_50 = 50;

	Integer NUM_51 = 51;
	Integer NUM_52 = 52;
	Integer NUM_53 = 53;
	Integer NUM_54 = 54;
	Integer NUM_55 = 55;
	Integer NUM_56 = 56;
	Integer NUM_57 = 57;
	Integer NUM_58 = 58;
	Integer NUM_59 = 59;
	Integer NUM_6 = 6;
	Integer NUM_60 = 60;
	Integer NUM_61 = 61;
	Integer NUM_62 = 62;
	Integer NUM_63 = 63;
	Integer NUM_64 = 64;
	Integer NUM_65 = 65;
	Integer NUM_66 = 66;
	Integer NUM_67 = 67;
	Integer NUM_68 = 68;
	Integer NUM_69 = 69;
	Integer NUM_7 = 7;
	Integer NUM_70 = 70;
	Integer NUM_71 = 71;
	Integer NUM_72 = 72;
	Integer NUM_73 = 73;
	Integer NUM_74 = 74;
	Integer NUM_75 = 75;
	Integer NUM_76 = 76;
	Integer NUM_77 = 77;
	Integer NUM_78 = 78;
	Integer NUM_79 = 79;
	Integer NUM_8 = 8;
	Integer NUM_80 = 80;
	Integer NUM_81 = 81;
	Integer NUM_82 = 82;
	Integer NUM_83 = 83;
	Integer NUM_84 = 84;
	Integer NUM_85 = 85;
	Integer NUM_86 = 86;
	Integer NUM_87 = 87;
	Integer NUM_88 = 88;
	Integer NUM_89 = 89;
	Integer NUM_9 = 9;
	Integer NUM_90 = 90;
	Integer NUM_91 = 91;
	Integer NUM_92 = 92;
	Integer NUM_9002 = 9002;
	Integer NUM_93 = 93;
	Integer NUM_94 = 94;
	Integer NUM_95 = 95;
	Integer NUM_96 = 96;
	Integer NUM_97 = 97;
	Integer NUM_98 = 98;
	Integer NUM_99 = 99;
	/**
	 * BYTE_0 to BYTE_63 hold 0x00 to 0x3F, so BYTE_n equals n. Each fits in a signed byte, -128 to
	 * 127, so no cast is needed, and each widens to int in arithmetic.
	 */
	byte BYTE_0 = 0x00;
	byte BYTE_1 = 0x01;
	byte BYTE_2 = 0x02;
	byte BYTE_3 = 0x03;
	byte BYTE_4 = 0x04;
	byte BYTE_5 = 0x05;
	byte BYTE_6 = 0x06;
	byte BYTE_7 = 0x07;
	byte BYTE_8 = 0x08;
	byte BYTE_9 = 0x09;
	byte BYTE_10 = 0x0A;
	byte BYTE_11 = 0x0B;
	byte BYTE_12 = 0x0C;
	byte BYTE_13 = 0x0D;
	byte BYTE_14 = 0x0E;
	byte BYTE_15 = 0x0F;
	byte BYTE_16 = 0x10;
	byte BYTE_17 = 0x11;
	byte BYTE_18 = 0x12;
	byte BYTE_19 = 0x13;
	byte BYTE_20 = 0x14;
	byte BYTE_21 = 0x15;
	byte BYTE_22 = 0x16;
	byte BYTE_23 = 0x17;
	byte BYTE_24 = 0x18;
	byte BYTE_25 = 0x19;
	byte BYTE_26 = 0x1A;
	byte BYTE_27 = 0x1B;
	byte BYTE_28 = 0x1C;
	byte BYTE_29 = 0x1D;
	byte BYTE_30 = 0x1E;
	byte BYTE_31 = 0x1F;
	byte BYTE_32 = 0x20;
	byte BYTE_33 = 0x21;
	byte BYTE_34 = 0x22;
	byte BYTE_35 = 0x23;
	byte BYTE_36 = 0x24;
	byte BYTE_37 = 0x25;
	byte BYTE_38 = 0x26;
	byte BYTE_39 = 0x27;
	byte BYTE_40 = 0x28;
	byte BYTE_41 = 0x29;
	byte BYTE_42 = 0x2A;
	byte BYTE_43 = 0x2B;
	byte BYTE_44 = 0x2C;
	byte BYTE_45 = 0x2D;
	byte BYTE_46 = 0x2E;
	byte BYTE_47 = 0x2F;
	byte BYTE_48 = 0x30;
	byte BYTE_49 = 0x31;
	byte BYTE_50 = 0x32;
	byte BYTE_51 = 0x33;
	byte BYTE_52 = 0x34;
	byte BYTE_53 = 0x35;
	byte BYTE_54 = 0x36;
	byte BYTE_55 = 0x37;
	byte BYTE_56 = 0x38;
	byte BYTE_57 = 0x39;
	byte BYTE_58 = 0x3A;
	byte BYTE_59 = 0x3B;
	byte BYTE_60 = 0x3C;
	byte BYTE_61 = 0x3D;
	byte BYTE_62 = 0x3E;
	/**
	 * 0x3F is the six-bit maximum, the same upper bound that the six-bit masks above yield after
	 * shifting.
	 */
	byte BYTE_63 = 0x3F;
	/**
	 * INT_0 to INT_10 repeat 0 to 10 as primitive ints. Unlike the Integer fields, they can be
	 * switch case labels, and they are copied into calling classes at compile time, so a changed
	 * value needs those classes recompiled.
	 */
	int INT_0 = 0x0;
	int INT_1 = 0x01;
	int INT_2 = 0x02;
	int INT_3 = 0x03;
	int INT_4 = 0x04;
	int INT_5 = 0x05;
	int INT_6 = 0x06;
	int INT_7 = 0x07;
	int INT_8 = 0x08;
	int INT_9 = 0x09;
	int INT_10 = 0x0A;

}
