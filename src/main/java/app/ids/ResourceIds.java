/*
 * Declares a fixed table of int data with no methods and no instance state. It has two kinds of
 * fields. The scalar constants hold small whole numbers from 0 to 66. The arrays hold larger id
 * values, and within each array the values rise in order. The scalar values fit as zero-based
 * positions within those arrays, so a value is read by pairing one array with one constant.
 * Nothing in the class links a given constant to a given array, so that pairing is up to the code
 * that reads them. Because the class is abstract, it cannot be instantiated directly, and its
 * members are reached only through the class name.
 */
package app.ids;

/**
 * Attribute id arrays for styled resources, and indexes into those arrays.
 */
public abstract class ResourceIds {

    /**
     * Each scalar here is a compile-time constant, so javac copies its value into every class that
     * reads it. Changing a value has no effect until those classes are recompiled too. With 7, the
     * constant points at the eighth slot. In an eight-entry array such as resArray7, that is the
     * last slot (valid positions run 0 to 7).
     */
    public static final int resId1 = 7;

    /**
     * Many constants share the same value. For example, resId2, resId16, resId23 and resId24 all
     * hold 2. An equal value does not tie two constants to one array. It only names the same
     * position counted from zero, in whichever array the reader pairs it with.
     */
    public static final int resId2 = 2;

    public static final int resId3 = 3;

    /**
     * A position of 39 needs an array with at least 40 entries. resArray29 (42 entries) qualifies,
     * as do resArray19, resArray38, resArray39, resArray41, resArray66 and resArray130. Using it
     * with a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public static final int resId4 = 39;

    public static final int resId5 = 3;

    /**
     * A zero value points at the first entry, which every non-empty array here has. The empty
     * resArray4 and resArray14 are the exception: reading even position 0 from them throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int resId6 = 0;

    public static final int resId7 = 8;

    public static final int resId8 = 4;

    /**
     * 40 still lies inside resArray29, whose 42 entries span positions 0 to 41. It also lies
     * inside each longer array named above.
     */
    public static final int resId9 = 40;

    public static final int resId10 = 1;

    public static final int resId11 = 9;

    public static final int resId12 = 0;

    public static final int resId13 = 0;

    public static final int resId14 = 5;

    /**
     * 41 is the last valid position of resArray29. Reading resArray29[41] returns its final entry,
     * while 42 would run one past the end.
     */
    public static final int resId15 = 41;

    public static final int resId16 = 2;

    public static final int resId17 = 1;

    public static final int resId18 = 1;

    public static final int resId19 = 6;

    /**
     * 42 is the first value here that no longer fits resArray29. Only arrays with 43 or more
     * entries can be read at this position: resArray19, resArray38, resArray39, resArray41,
     * resArray66 and resArray130.
     */
    public static final int resId20 = 42;

    public static final int resId21 = 0;

    public static final int resId22 = 0;

    public static final int resId23 = 2;

    public static final int resId24 = 2;

    public static final int resId25 = 7;

    public static final int resId26 = 43;

    public static final int resId27 = 0;

    public static final int resId28 = 1;

    public static final int resId29 = 1;

    public static final int resId30 = 3;

    public static final int resId31 = 8;

    /**
     * 44 is another position inside the long arrays only. Every array with at most 44 entries,
     * including resArray29, would throw if read here.
     */
    public static final int resId32 = 44;

    public static final int resId33 = 1;

    public static final int resId34 = 3;

    public static final int resId35 = 2;

    public static final int resId36 = 4;

    public static final int resId37 = 9;

    public static final int resId38 = 45;

    public static final int resId39 = 2;

    public static final int resId40 = 4;

    public static final int resId41 = 3;

    public static final int resId42 = 0;

    public static final int resId43 = 5;

    public static final int resId44 = 10;

    public static final int resId45 = 46;

    public static final int resId46 = 3;

    public static final int resId47 = 5;

    public static final int resId48 = 4;

    public static final int resId49 = 1;

    public static final int resId50 = 6;

    /**
     * 12 is the last slot of a thirteen-entry array such as resArray27 or resArray65. Reading one
     * more position from either would be out of range.
     */
    public static final int resId51 = 12;

    public static final int resId52 = 47;

    public static final int resId53 = 4;

    public static final int resId54 = 6;

    public static final int resId55 = 0;

    public static final int resId56 = 5;

    public static final int resId57 = 2;

    public static final int resId58 = 7;

    public static final int resId59 = 14;

    public static final int resId60 = 48;

    /**
     * A position of 5 needs at least six entries. For example, resArray5 and resArray8 each have
     * exactly six, so 5 reads their final value. resArray7 (8 entries) has two slots beyond it.
     */
    public static final int resId61 = 5;

    public static final int resId62 = 7;

    public static final int resId63 = 1;

    public static final int resId64 = 6;

    public static final int resId65 = 3;

    public static final int resId66 = 8;

    public static final int resId67 = 49;

    public static final int resId68 = 6;

    public static final int resId69 = 8;

    public static final int resId70 = 7;

    public static final int resId71 = 4;

    public static final int resId72 = 9;

    public static final int resId73 = 0;

    public static final int resId74 = 50;

    public static final int resId75 = 7;

    public static final int resId76 = 9;

    /**
     * As the arrays' entries are read by position, the values in any array must keep their order
     * for positions like 8 to keep pointing at the same entry. Inserting one entry earlier in an
     * array shifts every later entry up by one.
     */
    public static final int resId77 = 8;

    public static final int resId78 = 51;

    public static final int resId79 = 8;

    public static final int resId80 = 10;

    public static final int resId81 = 9;

    public static final int resId82 = 0;

    public static final int resId83 = 52;

    public static final int resId84 = 9;

    public static final int resId85 = 11;

    public static final int resId86 = 1;

    public static final int resId87 = 53;

    public static final int resId88 = 10;

    public static final int resId89 = 12;

    public static final int resId90 = 0;

    public static final int resId91 = 0;

    public static final int resId92 = 2;

    public static final int resId93 = 54;

    public static final int resId94 = 11;

    public static final int resId95 = 13;

    public static final int resId96 = 1;

    public static final int resId97 = 1;

    public static final int resId98 = 3;

    public static final int resId99 = 55;

    public static final int resId100 = 14;

    public static final int resId101 = 2;

    public static final int resId102 = 2;

    public static final int resId103 = 4;

    public static final int resId104 = 56;

    public static final int resId105 = 1;

    public static final int resId106 = 15;

    public static final int resId107 = 3;

    public static final int resId108 = 3;

    public static final int resId109 = 5;

    /**
     * 59 is among the highest positions in this class. Arrays of 60 or more entries take it:
     * resArray19, resArray38, resArray39, resArray41, resArray66 and resArray130.
     */
    public static final int resId110 = 59;

    public static final int resId111 = 2;

    public static final int resId112 = 16;

    public static final int resId113 = 0;

    public static final int resId114 = 4;

    public static final int resId115 = 4;

    public static final int resId116 = 0;

    public static final int resId117 = 6;

    public static final int resId118 = 60;

    public static final int resId119 = 3;

    public static final int resId120 = 17;

    public static final int resId121 = 1;

    public static final int resId122 = 5;

    public static final int resId123 = 5;

    public static final int resId124 = 7;

    public static final int resId125 = 61;

    public static final int resId126 = 4;

    public static final int resId127 = 18;

    public static final int resId128 = 6;

    public static final int resId129 = 8;

    public static final int resId130 = 62;

    public static final int resId131 = 5;

    public static final int resId132 = 19;

    public static final int resId133 = 0;

    public static final int resId134 = 0;

    public static final int resId135 = 7;

    public static final int resId136 = 0;

    public static final int resId137 = 9;

    /**
     * 63 is still inside resArray130. That array has 67 entries (positions 0 to 66), so position
     * 63 is its fourth entry from the end.
     */
    public static final int resId138 = 63;

    public static final int resId139 = 6;

    public static final int resId140 = 20;

    public static final int resId141 = 1;

    public static final int resId142 = 1;

    public static final int resId143 = 11;

    public static final int resId144 = 1;

    public static final int resId145 = 10;

    public static final int resId146 = 64;

    public static final int resId147 = 7;

    public static final int resId148 = 21;

    public static final int resId149 = 2;

    public static final int resId150 = 2;

    public static final int resId151 = 12;

    public static final int resId152 = 2;

    public static final int resId153 = 11;

    public static final int resId154 = 65;

    public static final int resId155 = 8;

    public static final int resId156 = 22;

    public static final int resId157 = 3;

    public static final int resId158 = 3;

    public static final int resId159 = 3;

    public static final int resId160 = 12;

    /**
     * 66 is the largest value among all the scalar constants. It fits only arrays of 67 or more
     * entries. In resArray130, which has exactly 67, it is the final slot. resArray66 (76 entries)
     * and resArray19, resArray38, resArray39 and resArray41 (each over 100) have room past it.
     */
    public static final int resId161 = 66;

    public static final int resId162 = 23;

    public static final int resId163 = 4;

    public static final int resId164 = 4;

    public static final int resId165 = 0;

    public static final int resId166 = 4;

    public static final int resId167 = 13;

    public static final int resId168 = 24;

    public static final int resId169 = 5;

    public static final int resId170 = 5;

    public static final int resId171 = 1;

    public static final int resId172 = 5;

    public static final int resId173 = 14;

    public static final int resId174 = 0;

    public static final int resId175 = 25;

    public static final int resId176 = 6;

    public static final int resId177 = 6;

    public static final int resId178 = 2;

    public static final int resId179 = 6;

    /**
     * 15 needs an array with at least 16 entries. resArray128 has exactly 16, so position 15 is
     * its last value. The arrays of 15 or fewer entries, such as resArray99 with 14, would be out
     * of range.
     */
    public static final int resId180 = 15;

    public static final int resId181 = 1;

    public static final int resId182 = 0;

    public static final int resId183 = 26;

    public static final int resId184 = 7;

    public static final int resId185 = 7;

    public static final int resId186 = 3;

    public static final int resId187 = 7;

    public static final int resId188 = 16;

    public static final int resId189 = 2;

    public static final int resId190 = 1;

    public static final int resId191 = 27;

    public static final int resId192 = 8;

    public static final int resId193 = 8;

    public static final int resId194 = 4;

    public static final int resId195 = 8;

    public static final int resId196 = 17;

    public static final int resId197 = 2;

    public static final int resId198 = 28;

    public static final int resId199 = 9;

    public static final int resId200 = 9;

    public static final int resId201 = 6;

    public static final int resId202 = 0;

    public static final int resId203 = 9;

    public static final int resId204 = 18;

    public static final int resId205 = 3;

    public static final int resId206 = 29;

    public static final int resId207 = 10;

    public static final int resId208 = 10;

    public static final int resId209 = 7;

    public static final int resId210 = 10;

    public static final int resId211 = 19;

    public static final int resId212 = 4;

    public static final int resId213 = 30;

    public static final int resId214 = 11;

    public static final int resId215 = 11;

    public static final int resId216 = 8;

    public static final int resId217 = 11;

    public static final int resId218 = 20;

    public static final int resId219 = 5;

    /**
     * 31 fits the arrays of 32 or more entries, for example resArray101 (35) or resArray29 (42).
     * It does not fit resArray132, whose 30 entries stop at position 29.
     */
    public static final int resId220 = 31;

    public static final int resId221 = 12;

    public static final int resId222 = 12;

    public static final int resId223 = 9;

    public static final int resId224 = 12;

    public static final int resId225 = 21;

    public static final int resId226 = 6;

    public static final int resId227 = 32;

    public static final int resId228 = 15;

    public static final int resId229 = 13;

    public static final int resId230 = 10;

    public static final int resId231 = 13;

    public static final int resId232 = 22;

    public static final int resId233 = 7;

    public static final int resId234 = 33;

    public static final int resId235 = 16;

    public static final int resId236 = 14;

    public static final int resId237 = 14;

    public static final int resId238 = 23;

    public static final int resId239 = 0;

    public static final int resId240 = 8;

    public static final int resId241 = 34;

    public static final int resId242 = 15;

    public static final int resId243 = 0;

    public static final int resId244 = 15;

    public static final int resId245 = 24;

    public static final int resId246 = 1;

    public static final int resId247 = 9;

    public static final int resId248 = 35;

    public static final int resId249 = 0;

    public static final int resId250 = 16;

    public static final int resId251 = 0;

    public static final int resId252 = 16;

    public static final int resId253 = 25;

    public static final int resId254 = 2;

    public static final int resId255 = 10;

    public static final int resId256 = 36;

    public static final int resId257 = 19;

    public static final int resId258 = 1;

    public static final int resId259 = 17;

    public static final int resId260 = 26;

    public static final int resId261 = 3;

    public static final int resId262 = 11;

    public static final int resId263 = 37;

    public static final int resId264 = 20;

    public static final int resId265 = 2;

    public static final int resId266 = 0;

    public static final int resId267 = 18;

    public static final int resId268 = 27;

    public static final int resId269 = 4;

    public static final int resId270 = 12;

    /**
     * The value 39 appears a second time here, as it did near the top of the list. The same rule
     * applies: it needs an array of at least 40 entries, and resArray29 is the shortest such array
     * in the class.
     */
    public static final int resId271 = 39;

    public static final int resId272 = 21;

    public static final int resId273 = 3;

    public static final int resId274 = 1;

    public static final int resId275 = 19;

    public static final int resId276 = 28;

    public static final int resId277 = 5;

    public static final int resId278 = 13;

    public static final int resId279 = 40;

    public static final int resId280 = 2;

    public static final int resId281 = 20;

    public static final int resId282 = 29;

    public static final int resId283 = 6;

    public static final int resId284 = 14;

    /**
     * 41 again matches the last slot of resArray29. It also lies well inside the longer arrays,
     * such as resArray66 with its 76 entries.
     */
    public static final int resId285 = 41;

    public static final int resId286 = 0;

    public static final int resId287 = 0;

    public static final int resId288 = 0;

    public static final int resId289 = 3;

    public static final int resId290 = 21;

    public static final int resId291 = 30;

    public static final int resId292 = 7;

    public static final int resId293 = 15;

    public static final int resId294 = 1;

    public static final int resId295 = 1;

    public static final int resId296 = 1;

    public static final int resId297 = 4;

    public static final int resId298 = 22;

    public static final int resId299 = 31;

    public static final int resId300 = 16;

    public static final int resId301 = 2;

    public static final int resId302 = 2;

    public static final int resId303 = 5;

    public static final int resId304 = 23;

    public static final int resId305 = 32;

    public static final int resId306 = 17;

    /**
     * Zero values recur throughout the list. Each one simply selects the first entry of whatever
     * array it is used with, and throws only on the two empty arrays.
     */
    public static final int resId307 = 0;

    public static final int resId308 = 0;

    public static final int resId309 = 6;

    public static final int resId310 = 24;

    public static final int resId311 = 33;

    public static final int resId312 = 0;

    public static final int resId313 = 18;

    public static final int resId314 = 1;

    public static final int resId315 = 1;

    public static final int resId316 = 1;

    public static final int resId317 = 7;

    public static final int resId318 = 25;

    public static final int resId319 = 34;

    public static final int resId320 = 1;

    public static final int resId321 = 19;

    public static final int resId322 = 2;

    public static final int resId323 = 2;

    public static final int resId324 = 8;

    public static final int resId325 = 35;

    public static final int resId326 = 2;

    public static final int resId327 = 20;

    public static final int resId328 = 3;

    public static final int resId329 = 9;

    public static final int resId330 = 0;

    public static final int resId331 = 36;

    public static final int resId332 = 0;

    public static final int resId333 = 4;

    public static final int resId334 = 0;

    public static final int resId335 = 1;

    public static final int resId336 = 37;

    public static final int resId337 = 1;

    public static final int resId338 = 6;

    public static final int resId339 = 1;

    public static final int resId340 = 2;

    /**
     * 38 is the last scalar in the class and, like the rest, a fixed position. It fits the arrays
     * of 39 or more entries: resArray19, resArray29, resArray38, resArray39, resArray41,
     * resArray66 and resArray130.
     */
    public static final int resId341 = 38;

    /**
     * The 29 entries give valid positions 0 to 28. The final modifier fixes only the reference,
     * not the elements. Each array is one shared object, so any code that assigns an element
     * changes the value every other reader sees.
     */
    public static final int[] resArray1 = new int[]{
        2130968649, 2130968657, 2130968658, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968964, 2130968985, 2130968986, 2130969017, 2130969148, 2130969155, 2130969161, 2130969162, 2130969166, 2130969186, 2130969211, 2130969343, 2130969496, 2130969552, 2130969561, 2130969562, 2130969694, 2130969698, 2130969832, 2130969846
    };

    /**
     * A one-entry array, so only position 0 is valid. The same value is also the first entry of
     * resArray43 and resArray68, but each new int[] expression creates its own separate array.
     */
    public static final int[] resArray2 = new int[]{
        16842931
    };

    public static final int[] resArray3 = new int[]{
        16843071
    };

    /**
     * Zero-length array: every index, including 0, throws ArrayIndexOutOfBoundsException, and a
     * loop over it runs no iterations.
     */
    public static final int[] resArray4 = new int[]{
    };

    public static final int[] resArray5 = new int[]{
        2130968649, 2130968657, 2130968825, 2130969148, 2130969698, 2130969846
    };

    public static final int[] resArray6 = new int[]{
        2130969044, 2130969192
    };

    /**
     * Eight entries: one value from the lower range, followed by seven from the higher range, all
     * rising. The last position is 7.
     */
    public static final int[] resArray7 = new int[]{
        16842994, 2130968719, 2130968724, 2130969331, 2130969332, 2130969491, 2130969630, 2130969636
    };

    /**
     * These six values are identical to resArray121. Even so, the two initializers build two
     * distinct objects, so == between them is false while java.util.Arrays.equals is true, and a
     * write to one does not change the other.
     */
    public static final int[] resArray8 = new int[]{
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * The second value here is the only value of resArray122 and the first value of resArray10.
     * Values often recur across arrays like this.
     */
    public static final int[] resArray9 = new int[]{
        16842960, 16843161
    };

    public static final int[] resArray10 = new int[]{
        16843161, 16843849, 16843850, 16843851
    };

    public static final int[] resArray11 = new int[]{
        16842964, 16843919, 16844096, 2130969017, 2130969045, 2130969319, 2130969320, 2130969684
    };

    public static final int[] resArray12 = new int[]{
        2130969674, 2130969675, 2130969680, 2130969681
    };

    public static final int[] resArray13 = new int[]{
        2130969315, 2130969316, 2130969317
    };

    /**
     * Empty like resArray4. It is a separate zero-length object, so the two are not the same
     * reference.
     */
    public static final int[] resArray14 = new int[]{
    };

    public static final int[] resArray15 = new int[]{
        16843033, 2130969663, 2130969830, 2130969831
    };

    public static final int[] resArray16 = new int[]{
        16843074, 2130969826, 2130969827, 2130969828
    };

    public static final int[] resArray17 = new int[]{
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    /**
     * There are 22 entries (positions 0 to 21). A single lower-range value comes first, then the
     * higher-range values in ascending order.
     */
    public static final int[] resArray18 = new int[]{
        16842804, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968998, 2130968999, 2130969000, 2130969001, 2130969003, 2130969004, 2130969005, 2130969006, 2130969021, 2130969076, 2130969112, 2130969122, 2130969239, 2130969323, 2130969741, 2130969796
    };

    /**
     * At 127 entries this is the longest array in the class, with positions 0 to 126. Every scalar
     * constant, from 0 through 66, is a valid position in it.
     */
    public static final int[] resArray19 = new int[]{
        16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968642, 2130968687, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968726, 2130968727, 2130968768, 2130968779, 2130968838, 2130968839, 2130968840, 2130968842, 2130968843, 2130968844, 2130968845, 2130968863, 2130968865, 2130968876, 2130968920, 2130968982, 2130968983, 2130968984, 2130968988, 2130968993, 2130969010, 2130969011, 2130969014, 2130969015, 2130969016, 2130969161, 2130969180, 2130969327, 2130969328, 2130969329, 2130969330, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969523, 2130969524, 2130969525, 2130969551, 2130969553, 2130969569, 2130969571, 2130969572, 2130969573, 2130969601, 2130969602, 2130969603, 2130969604, 2130969655, 2130969656, 2130969705, 2130969764, 2130969766, 2130969767, 2130969768, 2130969770, 2130969771, 2130969772, 2130969773, 2130969784, 2130969785, 2130969849, 2130969850, 2130969853, 2130969854, 2130969915, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939
    };

    public static final int[] resArray20 = new int[]{
        2130968650, 2130968661, 2130968662, 2130968664, 2130968665, 2130968666, 2130969163, 2130969164, 2130969422, 2130969503, 2130969913, 2130969914
    };

    public static final int[] resArray21 = new int[]{
        16843065, 2130969153, 2130969187, 2130969435, 2130969623, 2130969625, 2130969862, 2130969865, 2130969870
    };

    public static final int[] resArray22 = new int[]{
        2130968659, 2130969017, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969156, 2130969430, 2130969495, 2130969516, 2130969518, 2130969519, 2130969583
    };

    public static final int[] resArray23 = new int[]{
        16843072, 2130969205
    };

    public static final int[] resArray24 = new int[]{
        16843039, 16843040, 16843840, 2130968659, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968679, 2130968680, 2130968681, 2130969130, 2130969367, 2130969368, 2130969369, 2130969516, 2130969518, 2130969519, 2130969522, 2130969608, 2130969616
    };

    public static final int[] resArray25 = new int[]{
        2130968620
    };

    public static final int[] resArray26 = new int[]{
        2130969568, 2130969619
    };

    public static final int[] resArray27 = new int[]{
        16843071, 16843072, 2130968741, 2130968742, 2130968743, 2130968747, 2130968748, 2130968751, 2130968911, 2130968912, 2130968914, 2130968915, 2130968917
    };

    public static final int[] resArray28 = new int[]{
        16843016, 2130968765, 2130968766, 2130968767
    };

    /**
     * There are 42 entries, so the last valid position is 41. That boundary is what separates the
     * constants 39 to 41, which fit here, from 42 and above, which do not.
     */
    public static final int[] resArray29 = new int[]{
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968771, 2130968772, 2130968776, 2130968777, 2130968780, 2130968781, 2130968782, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968795, 2130968796, 2130968797, 2130968799, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130969031, 2130969154, 2130969167, 2130969171, 2130969587, 2130969608, 2130969616, 2130969627, 2130969786, 2130969801
    };

    public static final int[] resArray30 = new int[]{
        2130968770, 2130968791, 2130968792, 2130968793, 2130969605, 2130969637, 2130969638
    };

    public static final int[] resArray31 = new int[]{
        2130969188, 2130969190, 2130969191
    };

    public static final int[] resArray32 = new int[]{
        2130968814, 2130968817
    };

    public static final int[] resArray33 = new int[]{
        2130968815, 2130969405, 2130969606
    };

    public static final int[] resArray34 = new int[]{
        2130968829, 2130968830, 2130968831, 2130968918, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969061, 2130969124, 2130969425, 2130969596, 2130969598, 2130969685, 2130969832, 2130969834, 2130969835, 2130969842, 2130969845, 2130969848
    };

    public static final int[] resArray35 = new int[]{
        2130969253, 2130969254
    };

    public static final int[] resArray36 = new int[]{
        16843173, 16843551, 16844359, 2130968621, 2130969235
    };

    public static final int[] resArray37 = new int[]{
        16843015, 2130968716, 2130968728, 2130968729
    };

    /**
     * Holds 124 entries. Many of its values, including a long rising run from the higher range,
     * also appear in resArray39 and resArray41.
     */
    public static final int[] resArray38 = new int[]{
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968625, 2130968626, 2130968668, 2130968669, 2130968670, 2130968764, 2130968900, 2130968901, 2130968997, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969144, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969313, 2130969318, 2130969485, 2130969486, 2130969531, 2130969539, 2130969544, 2130969563, 2130969564, 2130969565, 2130969873, 2130969875, 2130969877, 2130969921
    };

    /**
     * Holds 115 entries: 25 lower-range values, then 90 higher-range ones. It shares its long
     * middle run of values with resArray38 and resArray41.
     */
    public static final int[] resArray39 = new int[]{
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968668, 2130968669, 2130968670, 2130968764, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968897, 2130968900, 2130968901, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969144, 2130969247, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969313, 2130969314, 2130969318
    };

    public static final int[] resArray40 = new int[]{
        2130968903, 2130969543
    };

    /**
     * Holds 123 entries. Compared with resArray38, it adds a few values and drops a few, so the
     * same position can hold different values in the two arrays.
     */
    public static final int[] resArray41 = new int[]{
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968625, 2130968626, 2130968668, 2130968669, 2130968670, 2130968764, 2130968896, 2130968900, 2130968901, 2130968980, 2130968997, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969144, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969297, 2130969298, 2130969299, 2130969300, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969313, 2130969318, 2130969485, 2130969486, 2130969531, 2130969539, 2130969544, 2130969565, 2130969672, 2130969875, 2130969877
    };

    public static final int[] resArray42 = new int[]{
        2130969234, 2130969683
    };

    public static final int[] resArray43 = new int[]{
        16842931, 2130969250, 2130969251, 2130969252, 2130969301, 2130969311, 2130969312
    };

    public static final int[] resArray44 = new int[]{
        2130968640, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968963, 2130968965, 2130968966, 2130968967, 2130969432
    };

    public static final int[] resArray45 = new int[]{
        2130968638, 2130968639, 2130968667, 2130968837, 2130969002, 2130969129, 2130969654, 2130969811
    };

    /**
     * A single value, 2130969017, which also appears in resArray1, resArray11, resArray22,
     * resArray47, resArray49, resArray74, resArray99, resArray101 and resArray118. Its position
     * differs from array to array.
     */
    public static final int[] resArray46 = new int[]{
        2130969017
    };

    public static final int[] resArray47 = new int[]{
        2130968828, 2130969017, 2130969055, 2130969154, 2130969627, 2130969631
    };

    public static final int[] resArray48 = new int[]{
        2130968671, 2130968672
    };

    public static final int[] resArray49 = new int[]{
        16842766, 2130968659, 2130968660, 2130968685, 2130969017, 2130969031, 2130969069, 2130969070, 2130969154, 2130969165, 2130969424, 2130969560, 2130969587, 2130969608, 2130969616, 2130969627, 2130969909
    };

    public static final int[] resArray50 = new int[]{
        2130968671
    };

    public static final int[] resArray51 = new int[]{
        2130969223, 2130969324
    };

    public static final int[] resArray52 = new int[]{
        2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120
    };

    public static final int[] resArray53 = new int[]{
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969111, 2130969121, 2130969122, 2130969123, 2130969882
    };

    public static final int[] resArray54 = new int[]{
        16843017, 16843264, 2130969125
    };

    /**
     * Three entries. resArray56 holds the same first and last values without the middle one, so
     * position 1 reads different values in the two arrays.
     */
    public static final int[] resArray55 = new int[]{
        16842755, 16842960, 16842961
    };

    public static final int[] resArray56 = new int[]{
        16842755, 16842961
    };

    public static final int[] resArray57 = new int[]{
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int[] resArray58 = new int[]{
        16843173, 16844052
    };

    public static final int[] resArray59 = new int[]{
        2130968623, 2130968682, 2130968708, 2130968919, 2130968952, 2130969181, 2130969182, 2130969183, 2130969184, 2130969514, 2130969590, 2130969591, 2130969593, 2130969923
    };

    public static final int[] resArray60 = new int[]{
        2130969367, 2130969368, 2130969369, 2130969516, 2130969518, 2130969519, 2130969522
    };

    public static final int[] resArray61 = new int[]{
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968956, 2130969128, 2130969485, 2130969487, 2130969873, 2130969875, 2130969877
    };

    /**
     * There are 21 entries. The first 16 match resArray64 exactly, but the last five run
     * 2130969925 to 2130969929, one higher than resArray64's final five.
     */
    public static final int[] resArray62 = new int[]{
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968956, 2130969128, 2130969485, 2130969487, 2130969875, 2130969877, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929
    };

    public static final int[] resArray63 = new int[]{
        2130968956, 2130968997, 2130969128, 2130969232, 2130969487, 2130969531, 2130969533, 2130969534, 2130969535, 2130969536, 2130969639, 2130969875
    };

    /**
     * Same length and the same first 16 entries as resArray62, while the last five start one
     * lower. Positions 16 to 20 therefore hold different values in the two arrays.
     */
    public static final int[] resArray64 = new int[]{
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968956, 2130969128, 2130969485, 2130969487, 2130969875, 2130969877, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928
    };

    public static final int[] resArray65 = new int[]{
        2130969128, 2130969487, 2130969488, 2130969489, 2130969505, 2130969507, 2130969508, 2130969879, 2130969880, 2130969881, 2130969917, 2130969918, 2130969919
    };

    /**
     * Holds 76 entries, so positions 0 to 75 are valid. This covers every scalar constant in the
     * class, including the largest, 66.
     */
    public static final int[] resArray66 = new int[]{
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968668, 2130968669, 2130968670, 2130968764, 2130968900, 2130968901, 2130969144, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969313, 2130969318, 2130969423, 2130969427, 2130969434, 2130969438
    };

    public static final int[] resArray67 = new int[]{
        16842927, 16842948, 16843046, 16843047, 16843048, 2130968986, 2130968991, 2130969428, 2130969626
    };

    public static final int[] resArray68 = new int[]{
        16842931, 16842996, 16842997, 16843137
    };

    public static final int[] resArray69 = new int[]{
        2130969185, 2130969189
    };

    public static final int[] resArray70 = new int[]{
        16843436, 16843437
    };

    /**
     * Four consecutive values, so positions 0 to 3 are valid.
     */
    public static final int[] resArray71 = new int[]{
        2130968652, 2130968653, 2130968654, 2130968655
    };

    public static final int[] resArray72 = new int[]{
        2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382
    };

    public static final int[] resArray73 = new int[]{
        16843296, 16843916, 2130969632, 2130969633, 2130969634, 2130969635
    };

    public static final int[] resArray74 = new int[]{
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660, 2130968927, 2130969017, 2130969166, 2130969168, 2130969169, 2130969170, 2130969172, 2130969173, 2130969587, 2130969608, 2130969616, 2130969686, 2130969687, 2130969847
    };

    public static final int[] resArray75 = new int[]{
        2130968769, 2130969605, 2130969638
    };

    public static final int[] resArray76 = new int[]{
        16843277, 2130968971, 2130968972, 2130968973, 2130968974, 2130969501, 2130969570, 2130969941, 2130969942, 2130969943
    };

    public static final int[] resArray77 = new int[]{
        16843191, 16843192, 16843193, 16843194, 2130969202, 2130969216, 2130969217, 2130969224, 2130969225, 2130969229
    };

    public static final int[] resArray78 = new int[]{
        16843237, 2130968744, 2130968771, 2130968773, 2130968774, 2130968775, 2130968776, 2130969587, 2130969608, 2130969616, 2130969677, 2130969686, 2130969687
    };

    public static final int[] resArray79 = new int[]{
        16843015, 2130968716, 2130968718, 2130968720, 2130968721, 2130968728, 2130968763, 2130968778, 2130969034, 2130969040, 2130969910
    };

    public static final int[] resArray80 = new int[]{
        2130969678, 2130969679
    };

    public static final int[] resArray81 = new int[]{
        2130968987, 2130968989, 2130968990, 2130968992, 2130969240
    };

    public static final int[] resArray82 = new int[]{
        2130968728, 2130969910
    };

    /**
     * Just two values. Together they also appear in resArray29, resArray49, resArray74,
     * resArray78, resArray101, resArray115, resArray118 and resArray130, at different positions in
     * each.
     */
    public static final int[] resArray83 = new int[]{
        2130969608, 2130969616
    };

    public static final int[] resArray84 = new int[]{
        2130969814, 2130969815, 2130969816, 2130969866, 2130969867, 2130969868
    };

    public static final int[] resArray85 = new int[]{
        16843958, 16844159, 2130969323
    };

    /**
     * Shares its last two values with resArray85 but starts with a different first value. Position
     * 0 differs between the two, while positions 1 and 2 match.
     */
    public static final int[] resArray86 = new int[]{
        16842804, 16844159, 2130969323
    };

    public static final int[] resArray87 = new int[]{
        2130968816, 2130969233
    };

    public static final int[] resArray88 = new int[]{
        2130969344, 2130969346, 2130969495, 2130969695, 2130969833
    };

    public static final int[] resArray89 = new int[]{
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    /**
     * There are 23 entries: 13 lower-range values, then 10 higher-range values.
     */
    public static final int[] resArray90 = new int[]{
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968622, 2130968904, 2130969172, 2130969173, 2130969504, 2130969624, 2130969856
    };

    public static final int[] resArray91 = new int[]{
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969559, 2130969688
    };

    public static final int[] resArray92 = new int[]{
        2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444
    };

    public static final int[] resArray93 = new int[]{
        2130968625, 2130968626, 2130968997, 2130969484, 2130969486, 2130969531, 2130969563, 2130969564, 2130969565, 2130969875
    };

    public static final int[] resArray94 = new int[]{
        2130969506, 2130969509
    };

    public static final int[] resArray95 = new int[]{
        2130968634, 2130968953, 2130969247, 2130969445, 2130969485, 2130969628
    };

    public static final int[] resArray96 = new int[]{
        2130968975, 2130969248
    };

    public static final int[] resArray97 = new int[]{
        2130969737, 2130969738, 2130969739
    };

    public static final int[] resArray98 = new int[]{
        16843093, 16843097, 16843173, 2130969366, 2130969608
    };

    /**
     * There are 14 entries, so the last position is 13. Most of its values also occur in
     * resArray101, which is longer.
     */
    public static final int[] resArray99 = new int[]{
        2130968659, 2130969017, 2130969199, 2130969200, 2130969207, 2130969208, 2130969212, 2130969213, 2130969215, 2130969227, 2130969228, 2130969229, 2130969238, 2130969429
    };

    public static final int[] resArray100 = new int[]{
        2130969147, 2130969210, 2130969431, 2130969516, 2130969522
    };

    /**
     * Holds 35 entries, positions 0 to 34. It is among the longer arrays that are still shorter
     * than 39, so none of the constants 39 to 66 fit here.
     */
    public static final int[] resArray101 = new int[]{
        16842931, 16842964, 16842973, 16843039, 2130968689, 2130968989, 2130968990, 2130969008, 2130969017, 2130969147, 2130969200, 2130969204, 2130969206, 2130969207, 2130969208, 2130969209, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969226, 2130969229, 2130969230, 2130969429, 2130969608, 2130969616, 2130969689, 2130969690, 2130969691, 2130969692, 2130969857
    };

    public static final int[] resArray102 = new int[]{
        2130968813, 2130969735
    };

    public static final int[] resArray103 = new int[]{
        2130968641, 2130968994, 2130968995, 2130968996, 2130969321, 2130969419, 2130969426, 2130969490, 2130969499, 2130969511, 2130969589, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969858, 2130969859, 2130969860
    };

    public static final int[] resArray104 = new int[]{
        16843126, 16843465, 2130969513
    };

    /**
     * A single value, so only position 0 is valid.
     */
    public static final int[] resArray105 = new int[]{
        2130969673
    };

    public static final int[] resArray106 = new int[]{
        16842972, 16843551, 2130969289, 2130969485, 2130969921
    };

    public static final int[] resArray107 = new int[]{
        2130969405
    };

    public static final int[] resArray108 = new int[]{
        2130969436, 2130969912
    };

    public static final int[] resArray109 = new int[]{
        2130969515, 2130969521
    };

    public static final int[] resArray110 = new int[]{
        16842948, 16842987, 16842993, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969249, 2130969585, 2130969653, 2130969664
    };

    public static final int[] resArray111 = new int[]{
        2130969194
    };

    public static final int[] resArray112 = new int[]{
        2130968678
    };

    public static final int[] resArray113 = new int[]{
        16842970, 16843039, 16843296, 16843364, 2130968818, 2130968893, 2130968976, 2130969131, 2130969175, 2130969246, 2130969566, 2130969567, 2130969599, 2130969600, 2130969693, 2130969702, 2130969922
    };

    /**
     * Ten entries, positions 0 to 9. The values rise in small steps, with one value left out
     * between the fifth and sixth entries.
     */
    public static final int[] resArray114 = new int[]{
        2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932
    };

    public static final int[] resArray115 = new int[]{
        2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130969608, 2130969616, 2130969686, 2130969687
    };

    public static final int[] resArray116 = new int[]{
        16842766, 16842788, 16843078, 16843486, 16843487, 2130969145, 2130969146, 2130969236, 2130969237, 2130969812, 2130969813, 2130969817, 2130969818, 2130969819, 2130969823, 2130969824, 2130969825, 2130969829, 2130969862, 2130969863, 2130969864, 2130969869
    };

    public static final int[] resArray117 = new int[]{
        2130969650, 2130969651, 2130969652
    };

    public static final int[] resArray118 = new int[]{
        16843039, 2130968613, 2130968629, 2130968656, 2130968659, 2130968660, 2130969017, 2130969420, 2130969608, 2130969616
    };

    public static final int[] resArray119 = new int[]{
        16842930, 16843126, 16843131, 16843362, 2130969552
    };

    public static final int[] resArray120 = new int[]{
        16842960, 2130968902
    };

    /**
     * Matches resArray8 value for value. See the note there on distinct objects.
     */
    public static final int[] resArray121 = new int[]{
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * A one-entry array whose value also appears in resArray9 and resArray10.
     */
    public static final int[] resArray122 = new int[]{
        16843161
    };

    public static final int[] resArray123 = new int[]{
        2130968977
    };

    public static final int[] resArray124 = new int[]{
        16843044, 16843045, 16843074, 2130969629, 2130969657, 2130969703, 2130969704, 2130969706, 2130969820, 2130969821, 2130969822, 2130969861, 2130969871, 2130969872
    };

    /**
     * A single value that is also the last entry of resArray79 and the second entry of resArray82.
     */
    public static final int[] resArray125 = new int[]{
        2130969910
    };

    public static final int[] resArray126 = new int[]{
        16842754, 16842994, 16843087
    };

    /**
     * There are 26 entries from a nearly continuous run of values, with one value missing before
     * the twenty-third entry and another before the twenty-fourth.
     */
    public static final int[] resArray127 = new int[]{
        2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969730, 2130969732, 2130969733, 2130969734
    };

    /**
     * Sixteen entries, so the last position is 15. Twelve lower-range values come before four
     * higher-range ones.
     */
    public static final int[] resArray128 = new int[]{
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969112, 2130969122, 2130969741, 2130969796
    };

    public static final int[] resArray129 = new int[]{
        2130969791
    };

    /**
     * There are exactly 67 entries, positions 0 to 66. The largest scalar constant, 66, lands on
     * its last entry, so adding a constant of 67 would exceed this array.
     */
    public static final int[] resArray130 = new int[]{
        16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969041, 2130969042, 2130969046, 2130969149, 2130969150, 2130969151, 2130969152, 2130969157, 2130969158, 2130969159, 2130969160, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969540, 2130969541, 2130969542, 2130969556, 2130969557, 2130969558, 2130969608, 2130969616, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969699, 2130969700, 2130969701
    };

    public static final int[] resArray131 = new int[]{
        16842804, 2130969029, 2130969030
    };

    /**
     * Thirty entries, positions 0 to 29. Two lower-range values come first.
     */
    public static final int[] resArray132 = new int[]{
        16842927, 16843072, 2130968717, 2130968826, 2130968827, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130969343, 2130969345, 2130969421, 2130969429, 2130969493, 2130969494, 2130969552, 2130969694, 2130969696, 2130969697, 2130969832, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969843, 2130969844
    };

    public static final int[] resArray133 = new int[]{
        16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659
    };

    /**
     * Twelve entries, every one of which also appears in resArray61. In resArray61 they occupy
     * different positions, because that array has an extra first value and seven more values
     * before its last.
     */
    public static final int[] resArray134 = new int[]{
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969873
    };

    /**
     * Eleven entries, positions 0 to 10.
     */
    public static final int[] resArray135 = new int[]{
        16842960, 2130968648, 2130968898, 2130968899, 2130969012, 2130969248, 2130969482, 2130969531, 2130969665, 2130969874, 2130969876
    };

    public static final int[] resArray136 = new int[]{
        2130968902, 2130969579, 2130969580, 2130969581, 2130969582
    };

    /**
     * Five entries: two lower-range values, then three higher-range ones.
     */
    public static final int[] resArray137 = new int[]{
        16842752, 16842970, 2130969517, 2130969520, 2130969810
    };

    public static final int[] resArray138 = new int[]{
        16842964, 2130968659, 2130968660
    };

    /**
     * A single value, which is also the first entry of several longer arrays such as resArray38,
     * resArray39 and resArray41.
     */
    public static final int[] resArray139 = new int[]{
        16842948
    };

    /**
     * The last array in the class. Its three lower-range values allow positions 0 to 2 only.
     */
    public static final int[] resArray140 = new int[]{
        16842960, 16842994, 16842995
    };
}
