/*
 * Builds a fixed catalog of sticker categories as public static CategoryInfo constants, each made
 * during class initialization from drawable resource ids, a string key, a literal count and a list
 * of remote image URLs. Each list method joins seven string parts into a base URL and appends
 * hand-written file names in a set order, returning a new ArrayList on every call. The constants
 * are initialized in declaration order, and each calls one list method directly. Those methods
 * read only their own locals and, for listLoveAll, two other list methods, so they never depend on
 * the static fields. listLoveAll joins two lists into the combined love category.
 */
package at.software.stickers;

import at.software.model.CategoryInfo;
import at.software.vn.funnyphoto.R;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members. Being final, it can't be subclassed, but with no constructor declared
 * the compiler supplies a public no-argument one, so instances can still be made; they carry no
 * state of their own.
 */
public final class StickerCatalog {

    /**
     * The last argument, 68, equals the size of the list listStickyFunny returns: e67 and e68,
     * then e1 to e11, then e66, then e12 to e65, which is 2 + 11 + 1 + 54. It is a literal, so
     * adding or removing a URL in that method leaves this number unchanged until it is edited by
     * hand.
     */
    public static final CategoryInfo stickyFunny = new CategoryInfo(R.drawable.stickyFunnyBanner,
            listStickyFunny(), "KEY_STICKY_FUNNY", R.drawable.stickyFunnyIcon, R.drawable.stickyFunnyIconSelected, 68);

    /**
     * The last argument, 34, is the number of entries listStickyBall adds. Its file numbers run
     * from ob1 to ob53 with many gaps, so the count can't be read off the last file name and has
     * to be recounted after any edit.
     */
    public static final CategoryInfo stickyBall = new CategoryInfo(R.drawable.stickyBallBanner,
            listStickyBall(), "KEY_STICKY_BALL", R.drawable.stickyBallIcon, R.drawable.stickyBallIconSelected, 34);

    /**
     * The last argument, 77, is the size of listStickyNoen's result: oc3 to oc59 gives 57 entries
     * and oc61 to oc80 gives 20 more, so 57 + 20 = 77.
     */
    public static final CategoryInfo stickyNoen = new CategoryInfo(R.drawable.stickyNoenBanner,
            listStickyNoen(), "KEY_STICKY_NOEN", R.drawable.stickyNoenIcon, R.drawable.stickyNoenIconSelected, 77);

    /**
     * The key here is KEY_STICKY_HALO, shorter than the field name and the StickyHalloween folder,
     * so code that looks this category up by key must use that exact string. The last argument,
     * 88, matches oa1 to oa88 in listStickyHalloween with no gaps.
     */
    public static final CategoryInfo stickyHalloween = new CategoryInfo(R.drawable.stickyHalloweenBanner,
            listStickyHalloween(), "KEY_STICKY_HALO", R.drawable.stickyHalloweenIcon,
            R.drawable.stickyHalloweenIconSelected, 88);

    /**
     * The last argument, 101, matches of1 to of101 in listStickyFlower. Those URLs sit under the
     * folder segment StickyFllower, spelled as in the method, not as in these drawable names.
     */
    public static final CategoryInfo stickyFlower = new CategoryInfo(R.drawable.stickyFlowerBanner,
            listStickyFlower(), "KEY_STICKY_FLOWER", R.drawable.stickyFlowerIcon, R.drawable.stickyFlowerIconSelected,
            101);

    /**
     * The last argument, 121, counts ol1 to ol100 plus ol102 to ol122 (100 + 21) in
     * listStickyLove. The key string KEY_STICKY_LOVE is also passed by stickyLoveAll, so the two
     * constants can't be told apart by key alone.
     */
    public static final CategoryInfo stickyLove = new CategoryInfo(R.drawable.stickyLoveBanner,
            listStickyLove(), "KEY_STICKY_LOVE", R.drawable.stickyLoveIcon, R.drawable.stickyLoveIconSelected, 121);

    /**
     * The last argument, 53, is the size of listStickyTree's result: m6 and m5 (2), then 35 names
     * with the a prefix, then 16 names with the on prefix, 2 + 35 + 16 = 53.
     */
    public static final CategoryInfo stickyTree = new CategoryInfo(R.drawable.stickyTreeBanner,
            listStickyTree(), "KEY_STICKY_TREE", R.drawable.stickyTreeIcon, R.drawable.stickyTreeIconSelected, 53);

    /**
     * The key is spelled Snownman, while the drawable names and the URL folder say Snowman. 37 is
     * the number of URLs the method adds.
     */
    public static final CategoryInfo stickySnowman = new CategoryInfo(R.drawable.stickySnowmanBanner,
            listStickySnowman(), "KEY_STICKY_SNOWNMAN", R.drawable.stickySnowmanIcon,
            R.drawable.stickySnowmanIconSelected, 37);

    /**
     * The last argument, 21, counts 1 to 6 and 8 to 22 in listSticky2014, which is 6 + 15; the
     * numbering skips 7, so the highest file number, 22, is one more than the count.
     */
    public static final CategoryInfo sticky2014 = new CategoryInfo(R.drawable.sticky2014Banner,
            listSticky2014(), "KEY_STICKY_2014", R.drawable.sticky2014Icon, R.drawable.sticky2014IconSelected, 21);

    /**
     * The last argument, 56, matches m1 to m56 in listStickyCar, a contiguous run, so here the
     * count equals the highest file number.
     */
    public static final CategoryInfo stickyCar = new CategoryInfo(R.drawable.stickyCarBanner,
            listStickyCar(), "KEY_STICKY_CAR", R.drawable.stickyCarIcon, R.drawable.stickyCarIconSelected, 56);

    /**
     * The last argument, 54, counts the three groups in listStickyTrace: 19 names with the i
     * prefix, 16 with j and 19 with k, 19 + 16 + 19 = 54.
     */
    public static final CategoryInfo stickyTrace = new CategoryInfo(R.drawable.stickyTraceBanner,
            listStickyTrace(), "KEY_STICKY_TRACE", R.drawable.stickyTraceIcon, R.drawable.stickyTraceIconSelected, 54);

    /**
     * The last argument, 62, matches m1 to m62 in listStickyLove2. Because it is declared before
     * stickyLoveAll, listStickyLove2 has already run once when listLoveAll calls it again. Each
     * call builds its own list, so the two constants receive separate lists with equal contents.
     */
    public static final CategoryInfo stickyLove2 = new CategoryInfo(R.drawable.stickyLove2Banner,
            listStickyLove2(), "KEY_STICKY_LOVE2", R.drawable.stickyLove2Icon, R.drawable.stickyLove2IconSelected, 62);

    // Shares the key and images of stickyLove, with the StickyLove2 images appended.
    public static final CategoryInfo stickyLoveAll = new CategoryInfo(R.drawable.stickyLoveBanner,
            listLoveAll(), "KEY_STICKY_LOVE", R.drawable.stickyLoveIcon, R.drawable.stickyLoveIconSelected, 121);

    /**
     * Builds a new list holding every URL from listStickyLove at indices 0 to 120, followed by
     * every URL from listStickyLove2 at indices 121 to 182, 183 entries in all. Both builders run
     * again on each call, so the result shares no list object with what the stickyLove or
     * stickyLove2 constants received. No entries are dropped as duplicates, and none repeat, since
     * the two folders differ. The stickyLoveAll constant passes 121, the size of the first part
     * alone, as its last argument.
     */
    public static List<String> listLoveAll() {
        List<String> imgs = new ArrayList<String>();
        // Adding the StickyLove URLs first keeps them at the same indices they have in
        // listStickyLove's own result, so position 0 is ol1 in both.
        imgs.addAll(listStickyLove());
        // Appended after the 121 StickyLove entries, so the first StickyLove2 URL, m1, lands at
        // index 121 and m62 at index 182.
        imgs.addAll(listStickyLove2());
        // Returns a mutable ArrayList; a caller changing it affects neither the lists built by the
        // two inner calls, which are already out of reach, nor any other call's result.
        return imgs;
    }

    /**
     * Returns a new list of 56 URLs, m1 through m56 in numeric order, so an entry's index is its
     * number minus 1 (m56 is at index 55). Each URL is the StickyCar base URL with one fixed file
     * name appended.
     */
    public static List<String> listStickyCar() {
        // Already ends with the two slashes of the scheme, so the join below places no '/' between
        // this part and the host; adding one would give three slashes.
        String baseUrlPart1 = "http://";
        // This part and the four after it are copied identically into every list method, so
        // changing the host or any shared segment means editing all twelve builders, not just this
        // one.
        String baseUrlPart2 = "i1275.photobucket.com";
        String baseUrlPart3 = "albums";
        String baseUrlPart4 = "y445";
        String baseUrlPart5 = "sampleuser";
        String baseUrlPart6 = "PhotoObject";
        // Only this last segment differs from the base parts of the other builders; it selects the
        // folder under which the file names below are looked up.
        String baseUrlPart7 = "StickyCar";

        // The leftmost operand is a String, so each + is string concatenation and each '/' char is
        // appended as a slash character. If two char literals were added before any String, Java
        // would add their codes as ints, giving 47 + 47 = 94 instead of two slashes. The result
        // has no trailing slash, which is why every file name below begins with '/'.
        String baseUrl = baseUrlPart1 + baseUrlPart2 + '/' + baseUrlPart3 + '/' + baseUrlPart4
                + '/' + baseUrlPart5 + '/' + baseUrlPart6 + '/'
                + baseUrlPart7;

        // A new ArrayList on every call, so a caller that edits the result affects no other call's
        // list, including the one the stickyCar constant received during class initialization.
        List<String> imgs = new ArrayList<String>();
        // Each name is appended verbatim. The part between the number and .png differs per file
        // and can't be worked out from the number, so entries have to be added or changed one at a
        // time, copied exactly.
        imgs.add(baseUrl + "/m1_zps22620a91.png~original");
        imgs.add(baseUrl + "/m2_zps4b2e73cb.png~original");
        imgs.add(baseUrl + "/m3_zpsdffbb729.png~original");
        imgs.add(baseUrl + "/m4_zps798d39f2.png~original");
        imgs.add(baseUrl + "/m5_zpsb7776f18.png~original");
        imgs.add(baseUrl + "/m6_zps72b776d5.png~original");
        imgs.add(baseUrl + "/m7_zps60cba891.png~original");
        imgs.add(baseUrl + "/m8_zpse2927b3a.png~original");
        imgs.add(baseUrl + "/m9_zpsd691ce3d.png~original");
        imgs.add(baseUrl + "/m10_zpsa6b3deda.png~original");
        imgs.add(baseUrl + "/m11_zps8971993e.png~original");
        imgs.add(baseUrl + "/m12_zps0e009a09.png~original");
        imgs.add(baseUrl + "/m13_zpsb68ba359.png~original");
        imgs.add(baseUrl + "/m14_zps1b99eb72.png~original");
        imgs.add(baseUrl + "/m15_zpsc670e6c2.png~original");
        imgs.add(baseUrl + "/m16_zpsef989756.png~original");
        imgs.add(baseUrl + "/m17_zps0398ac69.png~original");
        imgs.add(baseUrl + "/m18_zps822e4add.png~original");
        imgs.add(baseUrl + "/m19_zps890193a1.png~original");
        imgs.add(baseUrl + "/m20_zpse20f96bc.png~original");
        imgs.add(baseUrl + "/m21_zps9b347fba.png~original");
        imgs.add(baseUrl + "/m22_zps3eab7eef.png~original");
        imgs.add(baseUrl + "/m23_zps230cc468.png~original");
        imgs.add(baseUrl + "/m24_zpsc8c85ff2.png~original");
        imgs.add(baseUrl + "/m25_zps40c2c997.png~original");
        imgs.add(baseUrl + "/m26_zps90fea2a7.png~original");
        imgs.add(baseUrl + "/m27_zpsb40a0d03.png~original");
        imgs.add(baseUrl + "/m28_zpsfd294e0b.png~original");
        imgs.add(baseUrl + "/m29_zps56241a7f.png~original");
        imgs.add(baseUrl + "/m30_zpsc0bccf79.png~original");
        imgs.add(baseUrl + "/m31_zps07ac777a.png~original");
        imgs.add(baseUrl + "/m32_zps67450825.png~original");
        imgs.add(baseUrl + "/m33_zps2ba309ad.png~original");
        imgs.add(baseUrl + "/m34_zps6d2ada81.png~original");
        imgs.add(baseUrl + "/m35_zpse67a1c7b.png~original");
        imgs.add(baseUrl + "/m36_zps50579ff9.png~original");
        imgs.add(baseUrl + "/m37_zps515b3437.png~original");
        imgs.add(baseUrl + "/m38_zps48b701a8.png~original");
        imgs.add(baseUrl + "/m39_zps3909b099.png~original");
        imgs.add(baseUrl + "/m40_zpsb39db32e.png~original");
        imgs.add(baseUrl + "/m41_zps1e5311cb.png~original");
        imgs.add(baseUrl + "/m42_zps52bfadb7.png~original");
        imgs.add(baseUrl + "/m43_zps5bb7a254.png~original");
        imgs.add(baseUrl + "/m44_zpsda9521f8.png~original");
        imgs.add(baseUrl + "/m45_zps40837619.png~original");
        imgs.add(baseUrl + "/m46_zps3339b97a.png~original");
        imgs.add(baseUrl + "/m47_zpsea29746f.png~original");
        imgs.add(baseUrl + "/m48_zps610b0f4a.png~original");
        imgs.add(baseUrl + "/m49_zps0e5b97c7.png~original");
        imgs.add(baseUrl + "/m50_zpsf64f8bae.png~original");
        imgs.add(baseUrl + "/m51_zps58f17d11.png~original");
        imgs.add(baseUrl + "/m52_zpse1cf0e1c.png~original");
        imgs.add(baseUrl + "/m53_zpsed88ca42.png~original");
        imgs.add(baseUrl + "/m54_zps3eff1ce9.png~original");
        imgs.add(baseUrl + "/m55_zps537ac21e.png~original");
        imgs.add(baseUrl + "/m56_zpsc41df775.png~original");
        // The 56 entries here must stay in step with the literal 56 passed to stickyCar, since
        // nothing links the two.
        return imgs;
    }

    /**
     * Returns a new list of 62 URLs, m1 to m62 in numeric order, from the StickyLove2 folder.
     * During class initialization it runs twice: once for the stickyLove2 constant and once inside
     * listLoveAll for stickyLoveAll.
     */
    public static List<String> listStickyLove2() {
        String baseUrlPart1 = "http://";
        String baseUrlPart2 = "i1275.photobucket.com";
        String baseUrlPart3 = "albums";
        String baseUrlPart4 = "y445";
        String baseUrlPart5 = "sampleuser";
        String baseUrlPart6 = "PhotoObject";
        // Differs from listStickyLove's StickyLove segment only by the trailing 2. Because the
        // file name follows after a further '/', no URL here can equal one of StickyLove's, so the
        // merged list in listLoveAll has no repeats.
        String baseUrlPart7 = "StickyLove2";

        // Joins the seven parts with single slashes between every pair except after the scheme,
        // the same way as in listStickyCar.
        String baseUrl = baseUrlPart1 + baseUrlPart2 + '/' + baseUrlPart3 + '/' + baseUrlPart4
                + '/' + baseUrlPart5 + '/' + baseUrlPart6 + '/'
                + baseUrlPart7;

        List<String> imgs = new ArrayList<String>();
        // Uses the same m-prefixed numbering as listStickyCar, but the different folder makes
        // every full URL distinct from that list's.
        imgs.add(baseUrl + "/m1_zps9e16dc40.png~original");
        imgs.add(baseUrl + "/m2_zps276487e4.png~original");
        imgs.add(baseUrl + "/m3_zps6dc56fae.png~original");
        imgs.add(baseUrl + "/m4_zps5f19bcb2.png~original");
        imgs.add(baseUrl + "/m5_zpsf43aafbb.png~original");
        imgs.add(baseUrl + "/m6_zps08040344.png~original");
        imgs.add(baseUrl + "/m7_zps7ab3f037.png~original");
        imgs.add(baseUrl + "/m8_zpsf0eba259.png~original");
        imgs.add(baseUrl + "/m9_zpsa5206e56.png~original");
        imgs.add(baseUrl + "/m10_zps5ad9b77a.png~original");
        imgs.add(baseUrl + "/m11_zps8f73e3a8.png~original");
        imgs.add(baseUrl + "/m12_zps64ee9cbd.png~original");
        imgs.add(baseUrl + "/m13_zps9da4a803.png~original");
        imgs.add(baseUrl + "/m14_zps88662bcc.png~original");
        imgs.add(baseUrl + "/m15_zps8fd5066c.png~original");
        imgs.add(baseUrl + "/m16_zps00e53b53.png~original");
        imgs.add(baseUrl + "/m17_zps08ee147f.png~original");
        imgs.add(baseUrl + "/m18_zpsd4e22fa3.png~original");
        imgs.add(baseUrl + "/m19_zps3b7a5ad9.png~original");
        imgs.add(baseUrl + "/m20_zpsf0582722.png~original");
        imgs.add(baseUrl + "/m21_zps7ad231a1.png~original");
        imgs.add(baseUrl + "/m22_zps782b5645.png~original");
        imgs.add(baseUrl + "/m23_zps350b3a3f.png~original");
        imgs.add(baseUrl + "/m24_zpsfe1607a7.png~original");
        imgs.add(baseUrl + "/m25_zps63f5cecc.png~original");
        imgs.add(baseUrl + "/m26_zpsabe66e93.png~original");
        imgs.add(baseUrl + "/m27_zpsa3a67f45.png~original");
        imgs.add(baseUrl + "/m28_zps9ba987b7.png~original");
        imgs.add(baseUrl + "/m29_zps2e18d8b6.png~original");
        imgs.add(baseUrl + "/m30_zps9c208c10.png~original");
        imgs.add(baseUrl + "/m31_zps8af13cae.png~original");
        imgs.add(baseUrl + "/m32_zps83050ea2.png~original");
        imgs.add(baseUrl + "/m33_zps226de7fa.png~original");
        imgs.add(baseUrl + "/m34_zpsa8ae481c.png~original");
        imgs.add(baseUrl + "/m35_zps81852184.png~original");
        imgs.add(baseUrl + "/m36_zps3d329ed8.png~original");
        imgs.add(baseUrl + "/m37_zps6521bfcb.png~original");
        imgs.add(baseUrl + "/m38_zps466cb937.png~original");
        imgs.add(baseUrl + "/m39_zps5575401b.png~original");
        imgs.add(baseUrl + "/m40_zps647b8eb4.png~original");
        imgs.add(baseUrl + "/m41_zps2251295e.png~original");
        imgs.add(baseUrl + "/m42_zpsd88e3f47.png~original");
        imgs.add(baseUrl + "/m43_zps6dede1d8.png~original");
        imgs.add(baseUrl + "/m44_zps4a27cd34.png~original");
        imgs.add(baseUrl + "/m45_zps76ec01bb.png~original");
        imgs.add(baseUrl + "/m46_zps5e61cd33.png~original");
        imgs.add(baseUrl + "/m47_zps6a1e5937.png~original");
        imgs.add(baseUrl + "/m48_zpsa1123d7c.png~original");
        imgs.add(baseUrl + "/m49_zps58eec34f.png~original");
        imgs.add(baseUrl + "/m50_zpsdd8fc2d1.png~original");
        imgs.add(baseUrl + "/m51_zpseaf04ecf.png~original");
        imgs.add(baseUrl + "/m52_zps7489c3f5.png~original");
        imgs.add(baseUrl + "/m53_zpsa159c5b7.png~original");
        imgs.add(baseUrl + "/m54_zps50e1a213.png~original");
        imgs.add(baseUrl + "/m55_zps82af98a3.png~original");
        imgs.add(baseUrl + "/m56_zpsa48aa6f3.png~original");
        imgs.add(baseUrl + "/m57_zpsae97b8cd.png~original");
        imgs.add(baseUrl + "/m58_zps4afd6356.png~original");
        imgs.add(baseUrl + "/m59_zps31b8c70d.png~original");
        imgs.add(baseUrl + "/m60_zps78714cb1.png~original");
        imgs.add(baseUrl + "/m61_zps59f47db3.png~original");
        imgs.add(baseUrl + "/m62_zps76288ad0.png~original");
        // The 62 entries here match the literal 62 passed to stickyLove2 and make up indices 121
        // to 182 of listLoveAll's result.
        return imgs;
    }

    /**
     * Returns 54 URLs in three groups, each ascending and in this order: i1 to i19 at indices 0 to
     * 18, j1 to j16 at 19 to 34, then k1 to k19 at 35 to 53. Because the prefix changes, a name's
     * number alone doesn't give its position in the list.
     */
    public static List<String> listStickyTrace() {
        String baseUrlPart1 = "http://";
        String baseUrlPart2 = "i1275.photobucket.com";
        String baseUrlPart3 = "albums";
        String baseUrlPart4 = "y445";
        String baseUrlPart5 = "sampleuser";
        String baseUrlPart6 = "PhotoObject";
        // Folder segment for this builder; all 54 URLs below inherit it.
        String baseUrlPart7 = "StickyTrace";

        // Same seven-part join as the other builders, so only the last segment separates these
        // URLs from those of any other category.
        String baseUrl = baseUrlPart1 + baseUrlPart2 + '/' + baseUrlPart3 + '/' + baseUrlPart4
                + '/' + baseUrlPart5 + '/' + baseUrlPart6 + '/'
                + baseUrlPart7;

        List<String> imgs = new ArrayList<String>();
        // The i group starts the list; i1 is at index 0.
        imgs.add(baseUrl + "/i1_zpsc4583ae7.png~original");
        imgs.add(baseUrl + "/i2_zps299d147e.png~original");
        imgs.add(baseUrl + "/i3_zpsa4850f18.png~original");
        imgs.add(baseUrl + "/i4_zps0af01c41.png~original");
        imgs.add(baseUrl + "/i5_zpsf1657d56.png~original");
        imgs.add(baseUrl + "/i6_zpsabe649d9.png~original");
        imgs.add(baseUrl + "/i7_zps589f1de0.png~original");
        imgs.add(baseUrl + "/i8_zpsfb1af7bd.png~original");
        imgs.add(baseUrl + "/i9_zps5ef5ebb5.png~original");
        imgs.add(baseUrl + "/i10_zps72f81a58.png~original");
        imgs.add(baseUrl + "/i11_zps68c8fe89.png~original");
        imgs.add(baseUrl + "/i12_zps80feec15.png~original");
        imgs.add(baseUrl + "/i13_zpsbc30dcfa.png~original");
        imgs.add(baseUrl + "/i14_zps5082bd29.png~original");
        imgs.add(baseUrl + "/i15_zps1fc2aad5.png~original");
        imgs.add(baseUrl + "/i16_zps66bb6cf4.png~original");
        imgs.add(baseUrl + "/i17_zps830c415d.png~original");
        imgs.add(baseUrl + "/i18_zpsb02bfcc3.png~original");
        imgs.add(baseUrl + "/i19_zps592d6873.png~original");
        // The i group ended at i19, index 18, so j1 takes index 19, and j numbers map to indices
        // by adding 18.
        imgs.add(baseUrl + "/j1_zpse2e3f06b.png~original");
        imgs.add(baseUrl + "/j2_zpsca111f4d.png~original");
        imgs.add(baseUrl + "/j3_zpse5c21553.png~original");
        imgs.add(baseUrl + "/j4_zps2dba98bd.png~original");
        imgs.add(baseUrl + "/j5_zps01289b36.png~original");
        imgs.add(baseUrl + "/j6_zpse3950060.png~original");
        imgs.add(baseUrl + "/j7_zps761fb617.png~original");
        imgs.add(baseUrl + "/j8_zpsc8ce8ad2.png~original");
        imgs.add(baseUrl + "/j9_zpsa94a70e3.png~original");
        imgs.add(baseUrl + "/j10_zps821dd461.png~original");
        imgs.add(baseUrl + "/j11_zps999a32de.png~original");
        imgs.add(baseUrl + "/j12_zps40e09d39.png~original");
        imgs.add(baseUrl + "/j13_zpsb68859fe.png~original");
        imgs.add(baseUrl + "/j14_zpse021e1a2.png~original");
        imgs.add(baseUrl + "/j15_zps12d4c09c.png~original");
        imgs.add(baseUrl + "/j16_zpsa1254a5f.png~original");
        // k1 lands at index 35, after j16 at 34; the k group runs to k19 at index 53, the last
        // element.
        imgs.add(baseUrl + "/k1_zps1b70cc56.png~original");
        imgs.add(baseUrl + "/k2_zpscc0e1f28.png~original");
        imgs.add(baseUrl + "/k3_zps2c628e54.png~original");
        imgs.add(baseUrl + "/k4_zpsa0019680.png~original");
        imgs.add(baseUrl + "/k5_zpsdbc065a0.png~original");
        imgs.add(baseUrl + "/k6_zps05697d47.png~original");
        imgs.add(baseUrl + "/k7_zps84b89c1f.png~original");
        imgs.add(baseUrl + "/k8_zps191f44cc.png~original");
        imgs.add(baseUrl + "/k9_zpsfb47377e.png~original");
        imgs.add(baseUrl + "/k10_zpse8797a3c.png~original");
        imgs.add(baseUrl + "/k11_zps62d5bbbc.png~original");
        imgs.add(baseUrl + "/k12_zps36775a6a.png~original");
        imgs.add(baseUrl + "/k13_zps9da5a727.png~original");
        imgs.add(baseUrl + "/k14_zps2cf407ae.png~original");
        imgs.add(baseUrl + "/k15_zpsb29562f4.png~original");
        imgs.add(baseUrl + "/k16_zps760d3f0e.png~original");
        imgs.add(baseUrl + "/k17_zpsa28d4c93.png~original");
        imgs.add(baseUrl + "/k18_zpsa2c1f7b5.png~original");
        imgs.add(baseUrl + "/k19_zps86b6b87f.png~original");
        // The 54 entries here match the literal passed to stickyTrace.
        return imgs;
    }

    /**
     * Returns 21 URLs named by bare numbers, 1 to 22 without 7, in ascending order.
     */
    public static List<String> listSticky2014() {
        String baseUrlPart1 = "http://";
        String baseUrlPart2 = "i1275.photobucket.com";
        String baseUrlPart3 = "albums";
        String baseUrlPart4 = "y445";
        String baseUrlPart5 = "sampleuser";
        String baseUrlPart6 = "PhotoObject";
        // This folder segment begins with digits; as plain text in the path it needs no special
        // handling in the join below.
        String baseUrlPart7 = "Sticky2014";

        // Same join as the other builders; its result has no trailing slash, so each name below
        // starts with '/'.
        String baseUrl = baseUrlPart1 + baseUrlPart2 + '/' + baseUrlPart3 + '/' + baseUrlPart4
                + '/' + baseUrlPart5 + '/' + baseUrlPart6 + '/'
                + baseUrlPart7;

        List<String> imgs = new ArrayList<String>();
        // Names here carry no letter prefix, only the number before the underscore; 1 is at index
        // 0.
        imgs.add(baseUrl + "/1_zpscaff56bc.png~original");
        imgs.add(baseUrl + "/2_zps90e74081.png~original");
        imgs.add(baseUrl + "/3_zpsafaf021a.png~original");
        imgs.add(baseUrl + "/4_zps1d100021.png~original");
        imgs.add(baseUrl + "/5_zpsda4729e6.png~original");
        imgs.add(baseUrl + "/6_zpsb55861aa.png~original");
        // The numbering jumps from 6 to 8, so this entry takes index 6; from here on the index is
        // the number minus 2, so 22 ends at index 20.
        imgs.add(baseUrl + "/8_zpsed659daf.png~original");
        imgs.add(baseUrl + "/9_zpsa3e5f607.png~original");
        imgs.add(baseUrl + "/10_zpsd8f9bdcb.png~original");
        imgs.add(baseUrl + "/11_zps79a65c02.png~original");
        imgs.add(baseUrl + "/12_zps99dbdb6c.png~original");
        imgs.add(baseUrl + "/13_zps0fcbeeb2.png~original");
        imgs.add(baseUrl + "/14_zps8ca75928.png~original");
        imgs.add(baseUrl + "/15_zps47fe021f.png~original");
        imgs.add(baseUrl + "/16_zps1d35d9f1.png~original");
        imgs.add(baseUrl + "/17_zps6fda39de.png~original");
        imgs.add(baseUrl + "/18_zpsfb8b41ff.png~original");
        imgs.add(baseUrl + "/19_zps3e171aa0.png~original");
        imgs.add(baseUrl + "/20_zpsc368e64c.png~original");
        imgs.add(baseUrl + "/21_zps52067109.png~original");
        imgs.add(baseUrl + "/22_zps4bcdf109.png~original");
        // 21 entries, the same as the literal passed to sticky2014.
        return imgs;
    }

    /**
     * Returns 53 URLs in a hand-set order: m6 then m5, then 35 a-prefixed names from a5 to a51
     * with gaps, then 16 on-prefixed names from on1 to on21 with gaps.
     */
    public static List<String> listStickyTree() {
        String baseUrlPart1 = "http://";
        String baseUrlPart2 = "i1275.photobucket.com";
        String baseUrlPart3 = "albums";
        String baseUrlPart4 = "y445";
        String baseUrlPart5 = "sampleuser";
        String baseUrlPart6 = "PhotoObject";
        // Folder segment shared by all three name prefixes used below.
        String baseUrlPart7 = "StickyTree";

        // Same seven-part join as the other builders.
        String baseUrl = baseUrlPart1 + baseUrlPart2 + '/' + baseUrlPart3 + '/' + baseUrlPart4
                + '/' + baseUrlPart5 + '/' + baseUrlPart6 + '/'
                + baseUrlPart7;

        List<String> imgs = new ArrayList<String>();
        // m6 comes before m5, so the list isn't sorted by number even within a prefix; index 0 is
        // m6 and index 1 is m5.
        imgs.add(baseUrl + "/m6_zps4b605b1f.png~original");
        imgs.add(baseUrl + "/m5_zpse0d3dcd8.png~original");
        // The a group starts at index 2 and skips numbers (no a1 to a4, a7, a8 and more), so an a
        // name's number doesn't give its index; a51 ends the group at index 36.
        imgs.add(baseUrl + "/a5_zps61b11096.png~original");
        imgs.add(baseUrl + "/a6_zps24e8ea9d.png~original");
        imgs.add(baseUrl + "/a9_zps870b5095.png~original");
        imgs.add(baseUrl + "/a11_zps3d9924d8.png~original");
        imgs.add(baseUrl + "/a14_zpse4a855e2.png~original");
        imgs.add(baseUrl + "/a15_zps1fcdc617.png~original");
        imgs.add(baseUrl + "/a19_zpseed0cf35.png~original");
        imgs.add(baseUrl + "/a20_zps8f8bacde.png~original");
        imgs.add(baseUrl + "/a21_zps26a90d4f.png~original");
        imgs.add(baseUrl + "/a22_zps6d23dac5.png~original");
        imgs.add(baseUrl + "/a23_zpsb608ed1c.png~original");
        imgs.add(baseUrl + "/a24_zpsd82035ee.png~original");
        imgs.add(baseUrl + "/a25_zps5cd22d08.png~original");
        imgs.add(baseUrl + "/a26_zpse964eb44.png~original");
        imgs.add(baseUrl + "/a27_zps0cc1000c.png~original");
        imgs.add(baseUrl + "/a28_zpse99cf1dd.png~original");
        imgs.add(baseUrl + "/a29_zps80b450c3.png~original");
        imgs.add(baseUrl + "/a30_zpsce9a00ab.png~original");
        imgs.add(baseUrl + "/a31_zpsabe9036a.png~original");
        imgs.add(baseUrl + "/a32_zps1b611bd5.png~original");
        imgs.add(baseUrl + "/a33_zps6cb81568.png~original");
        imgs.add(baseUrl + "/a34_zps7087a161.png~original");
        imgs.add(baseUrl + "/a35_zps2baa81e2.png~original");
        imgs.add(baseUrl + "/a38_zps03cfa3f7.png~original");
        imgs.add(baseUrl + "/a40_zps37325582.png~original");
        imgs.add(baseUrl + "/a41_zps71082262.png~original");
        imgs.add(baseUrl + "/a42_zps7ea00c98.png~original");
        imgs.add(baseUrl + "/a43_zps3ef8af11.png~original");
        imgs.add(baseUrl + "/a44_zps21a70ae9.png~original");
        imgs.add(baseUrl + "/a45_zps5147e711.png~original");
        imgs.add(baseUrl + "/a46_zps7a1dfe0f.png~original");
        imgs.add(baseUrl + "/a47_zps728e8ec7.png~original");
        imgs.add(baseUrl + "/a48_zps17d42563.png~original");
        imgs.add(baseUrl + "/a50_zps7dbc31d0.png~original");
        imgs.add(baseUrl + "/a51_zps1f08efd8.png~original");
        // on1 takes index 37, right after a51; this group also skips numbers, such as on3, and
        // ends with on21 at index 52.
        imgs.add(baseUrl + "/on1_zpsabc17ac3.png~original");
        imgs.add(baseUrl + "/on2_zps947def16.png~original");
        imgs.add(baseUrl + "/on4_zpsfb5b62f1.png~original");
        imgs.add(baseUrl + "/on5_zps473492d6.png~original");
        imgs.add(baseUrl + "/on6_zps2b3a8dc9.png~original");
        imgs.add(baseUrl + "/on7_zps341ffa11.png~original");
        imgs.add(baseUrl + "/on9_zps0cde4bb0.png~original");
        imgs.add(baseUrl + "/on10_zps08ce426b.png~original");
        imgs.add(baseUrl + "/on12_zps0e0ec888.png~original");
        imgs.add(baseUrl + "/on13_zps99cbc9cf.png~original");
        imgs.add(baseUrl + "/on14_zps0c63a0cc.png~original");
        imgs.add(baseUrl + "/on15_zps6202ef03.png~original");
        imgs.add(baseUrl + "/on17_zpsc409944d.png~original");
        imgs.add(baseUrl + "/on18_zpsdaf14592.png~original");
        imgs.add(baseUrl + "/on20_zps40157036.png~original");
        imgs.add(baseUrl + "/on21_zps08169b51.png~original");
        // 53 entries, matching the literal passed to stickyTree.
        return imgs;
    }

    /**
     * Returns 37 URLs, os1 to os37 with no gaps, so each entry's index is its number minus 1 and
     * os37 is the last element, at index 36.
     */
    public static List<String> listStickySnowman() {
        String baseUrlPart1 = "http://";
        String baseUrlPart2 = "i1275.photobucket.com";
        String baseUrlPart3 = "albums";
        String baseUrlPart4 = "y445";
        String baseUrlPart5 = "sampleuser";
        String baseUrlPart6 = "PhotoObject";
        String baseUrlPart7 = "StickySnowman";

        // Same seven-part join as the other builders; only the last part, the folder, is specific
        // to this list.
        String baseUrl = baseUrlPart1 + baseUrlPart2 + '/' + baseUrlPart3 + '/' + baseUrlPart4
                + '/' + baseUrlPart5 + '/' + baseUrlPart6 + '/'
                + baseUrlPart7;

        // A new list per call, so the stickySnowman constant's list and any later call's result
        // are separate objects.
        List<String> imgs = new ArrayList<String>();
        // Names use the os prefix; os1 is at index 0.
        imgs.add(baseUrl + "/os1_zps0e5df6fd.png~original");
        imgs.add(baseUrl + "/os2_zps2cedb1df.png~original");
        imgs.add(baseUrl + "/os3_zpsf76037fb.png~original");
        imgs.add(baseUrl + "/os4_zps4db80e13.png~original");
        imgs.add(baseUrl + "/os5_zps628ccf6e.png~original");
        imgs.add(baseUrl + "/os6_zps47082db1.png~original");
        imgs.add(baseUrl + "/os7_zps9a3399c0.png~original");
        imgs.add(baseUrl + "/os8_zps5041ea04.png~original");
        imgs.add(baseUrl + "/os9_zpsa9a4ee7a.png~original");
        imgs.add(baseUrl + "/os10_zpse867420a.png~original");
        imgs.add(baseUrl + "/os11_zps8c0f2653.png~original");
        imgs.add(baseUrl + "/os12_zps5f7165d3.png~original");
        imgs.add(baseUrl + "/os13_zpsaa3f2576.png~original");
        imgs.add(baseUrl + "/os14_zps3574b7a5.png~original");
        imgs.add(baseUrl + "/os15_zps390ac511.png~original");
        imgs.add(baseUrl + "/os16_zpse2c5980a.png~original");
        imgs.add(baseUrl + "/os17_zps10002786.png~original");
        imgs.add(baseUrl + "/os18_zps0178774d.png~original");
        imgs.add(baseUrl + "/os19_zps6b592ac3.png~original");
        imgs.add(baseUrl + "/os20_zpsc24f3350.png~original");
        imgs.add(baseUrl + "/os21_zps4ec4dc65.png~original");
        imgs.add(baseUrl + "/os22_zps60467384.png~original");
        imgs.add(baseUrl + "/os23_zpsbadad983.png~original");
        imgs.add(baseUrl + "/os24_zps1d614d16.png~original");
        imgs.add(baseUrl + "/os25_zps1555f256.png~original");
        imgs.add(baseUrl + "/os26_zps2c3c9d20.png~original");
        imgs.add(baseUrl + "/os27_zpsd4250df4.png~original");
        imgs.add(baseUrl + "/os28_zps0e162a37.png~original");
        imgs.add(baseUrl + "/os29_zpsc43589f1.png~original");
        imgs.add(baseUrl + "/os30_zpse36c71ac.png~original");
        imgs.add(baseUrl + "/os31_zps7bcc693f.png~original");
        imgs.add(baseUrl + "/os32_zps1710138f.png~original");
        imgs.add(baseUrl + "/os33_zps25f1153c.png~original");
        imgs.add(baseUrl + "/os34_zpsf778b595.png~original");
        imgs.add(baseUrl + "/os35_zpse17347c4.png~original");
        imgs.add(baseUrl + "/os36_zpsc8fbbdc5.png~original");
        imgs.add(baseUrl + "/os37_zpsf9f04571.png~original");
        // Returns the list built above with all 37 entries in the order added.
        return imgs;
    }

    /**
     * Returns 77 URLs, oc3 to oc80 in ascending order, without oc60; there is no oc1 or oc2, so
     * the list begins at oc3.
     */
    public static List<String> listStickyNoen() {
        String baseUrlPart1 = "http://";
        String baseUrlPart2 = "i1275.photobucket.com";
        String baseUrlPart3 = "albums";
        String baseUrlPart4 = "y445";
        String baseUrlPart5 = "sampleuser";
        String baseUrlPart6 = "PhotoObject";
        // StickyNoen is a different folder from StickyBallNoen in listStickyBall, despite the
        // shared word, so the two lists never contain the same URL.
        String baseUrlPart7 = "StickyNoen";

        // Same seven-part join as the other builders.
        String baseUrl = baseUrlPart1 + baseUrlPart2 + '/' + baseUrlPart3 + '/' + baseUrlPart4
                + '/' + baseUrlPart5 + '/' + baseUrlPart6 + '/'
                + baseUrlPart7;

        List<String> imgs = new ArrayList<String>();
        // oc3 is at index 0, so up to oc59 the index is the number minus 3; oc59 is at index 56.
        imgs.add(baseUrl + "/oc3_zps9ef99159.png~original");
        imgs.add(baseUrl + "/oc4_zpsfd1749b1.png~original");
        imgs.add(baseUrl + "/oc5_zpsd63264b4.png~original");
        imgs.add(baseUrl + "/oc6_zps1b8138be.png~original");
        imgs.add(baseUrl + "/oc7_zps2cbfe7ed.png~original");
        imgs.add(baseUrl + "/oc8_zps90285975.png~original");
        imgs.add(baseUrl + "/oc9_zpsf3b0d10b.png~original");
        imgs.add(baseUrl + "/oc10_zps11e712be.png~original");
        imgs.add(baseUrl + "/oc11_zps6fbb2fe8.png~original");
        imgs.add(baseUrl + "/oc12_zps63a8d672.png~original");
        imgs.add(baseUrl + "/oc13_zpse7140566.png~original");
        imgs.add(baseUrl + "/oc14_zps3ce0fd0a.png~original");
        imgs.add(baseUrl + "/oc15_zpsa9390cbc.png~original");
        imgs.add(baseUrl + "/oc16_zps97c1874e.png~original");
        imgs.add(baseUrl + "/oc17_zpse2215be6.png~original");
        imgs.add(baseUrl + "/oc18_zps7c9778c8.png~original");
        imgs.add(baseUrl + "/oc19_zps8dc98d3e.png~original");
        imgs.add(baseUrl + "/oc20_zps776b79b5.png~original");
        imgs.add(baseUrl + "/oc21_zps692f8e01.png~original");
        imgs.add(baseUrl + "/oc22_zps8fab5fbb.png~original");
        imgs.add(baseUrl + "/oc23_zps634c6066.png~original");
        imgs.add(baseUrl + "/oc24_zps3ff92fe7.png~original");
        imgs.add(baseUrl + "/oc25_zpsef969f73.png~original");
        imgs.add(baseUrl + "/oc26_zpsdf266c3c.png~original");
        imgs.add(baseUrl + "/oc27_zpsb1337a1d.png~original");
        imgs.add(baseUrl + "/oc28_zpsc20d0643.png~original");
        imgs.add(baseUrl + "/oc29_zps2abc45fa.png~original");
        imgs.add(baseUrl + "/oc30_zps3bc9d2cf.png~original");
        imgs.add(baseUrl + "/oc31_zps7d772adc.png~original");
        imgs.add(baseUrl + "/oc32_zps7760f729.png~original");
        imgs.add(baseUrl + "/oc33_zpsd0f5213d.png~original");
        imgs.add(baseUrl + "/oc34_zps2b9ab7f3.png~original");
        imgs.add(baseUrl + "/oc35_zps98638015.png~original");
        imgs.add(baseUrl + "/oc36_zpsd1e00016.png~original");
        imgs.add(baseUrl + "/oc37_zps1b16ee40.png~original");
        imgs.add(baseUrl + "/oc38_zps27f4e1d3.png~original");
        imgs.add(baseUrl + "/oc39_zpsab2a79e7.png~original");
        imgs.add(baseUrl + "/oc40_zps04a0b2c0.png~original");
        imgs.add(baseUrl + "/oc41_zpsc0a75563.png~original");
        imgs.add(baseUrl + "/oc42_zps6d94cba2.png~original");
        imgs.add(baseUrl + "/oc43_zps18cd86e5.png~original");
        imgs.add(baseUrl + "/oc44_zps4fd94380.png~original");
        imgs.add(baseUrl + "/oc45_zpsa690d03f.png~original");
        imgs.add(baseUrl + "/oc46_zpse303be3c.png~original");
        imgs.add(baseUrl + "/oc47_zps5d198c8e.png~original");
        imgs.add(baseUrl + "/oc48_zps9ad7b6e2.png~original");
        imgs.add(baseUrl + "/oc49_zps3dc475fd.png~original");
        imgs.add(baseUrl + "/oc50_zps347fa36b.png~original");
        imgs.add(baseUrl + "/oc51_zpsa59b22e4.png~original");
        imgs.add(baseUrl + "/oc52_zps3f2cba7e.png~original");
        imgs.add(baseUrl + "/oc53_zps46720a8f.png~original");
        imgs.add(baseUrl + "/oc54_zpsd1231328.png~original");
        imgs.add(baseUrl + "/oc55_zps3ae84816.png~original");
        imgs.add(baseUrl + "/oc56_zpse4a82aa6.png~original");
        imgs.add(baseUrl + "/oc57_zpsf08e6148.png~original");
        imgs.add(baseUrl + "/oc58_zps12981022.png~original");
        imgs.add(baseUrl + "/oc59_zps3b46e35e.png~original");
        // oc61 follows oc59 and takes index 57; from here the index is the number minus 4, so oc80
        // ends at index 76.
        imgs.add(baseUrl + "/oc61_zpsd2c7970e.png~original");
        imgs.add(baseUrl + "/oc62_zps0aa5ae5c.png~original");
        imgs.add(baseUrl + "/oc63_zps3cef8116.png~original");
        imgs.add(baseUrl + "/oc64_zpsa1d89083.png~original");
        imgs.add(baseUrl + "/oc65_zps1250365d.png~original");
        imgs.add(baseUrl + "/oc66_zpsab78f28f.png~original");
        imgs.add(baseUrl + "/oc67_zps331d9046.png~original");
        imgs.add(baseUrl + "/oc68_zpse73aa21a.png~original");
        imgs.add(baseUrl + "/oc69_zps47c1adc5.png~original");
        imgs.add(baseUrl + "/oc70_zps9b027087.png~original");
        imgs.add(baseUrl + "/oc71_zps7dd9ad72.png~original");
        imgs.add(baseUrl + "/oc72_zpse0566b97.png~original");
        imgs.add(baseUrl + "/oc73_zps173f12fa.png~original");
        imgs.add(baseUrl + "/oc74_zps5a9517f9.png~original");
        imgs.add(baseUrl + "/oc75_zps533c6f27.png~original");
        imgs.add(baseUrl + "/oc76_zps596f158b.png~original");
        imgs.add(baseUrl + "/oc77_zpsf2e059bf.png~original");
        imgs.add(baseUrl + "/oc78_zps81ce7da0.png~original");
        imgs.add(baseUrl + "/oc79_zps61cb2602.png~original");
        imgs.add(baseUrl + "/oc80_zps7ff1680d.png~original");
        // 77 entries, the literal passed to stickyNoen.
        return imgs;
    }

    /**
     * Returns 121 URLs, ol1 to ol100 and then ol102 to ol122, in ascending order. The same entries
     * also form the first 121 elements of listLoveAll's result.
     */
    public static List<String> listStickyLove() {
        String baseUrlPart1 = "http://";
        String baseUrlPart2 = "i1275.photobucket.com";
        String baseUrlPart3 = "albums";
        String baseUrlPart4 = "y445";
        String baseUrlPart5 = "sampleuser";
        String baseUrlPart6 = "PhotoObject";
        // This segment is a prefix of StickyLove2, but the '/' placed before each file name keeps
        // the two lists' URLs distinct.
        String baseUrlPart7 = "StickyLove";

        // Same seven-part join as the other builders.
        String baseUrl = baseUrlPart1 + baseUrlPart2 + '/' + baseUrlPart3 + '/' + baseUrlPart4
                + '/' + baseUrlPart5 + '/' + baseUrlPart6 + '/'
                + baseUrlPart7;

        List<String> imgs = new ArrayList<String>();
        // ol1 is at index 0, so through ol100 the index is the number minus 1; ol100 is at index
        // 99.
        imgs.add(baseUrl + "/ol1_zps1036034a.png~original");
        imgs.add(baseUrl + "/ol2_zps76c7d047.png~original");
        imgs.add(baseUrl + "/ol3_zpsa3741661.png~original");
        imgs.add(baseUrl + "/ol4_zps7322eaf3.png~original");
        imgs.add(baseUrl + "/ol5_zps03105b5f.png~original");
        imgs.add(baseUrl + "/ol6_zps0a9520ad.png~original");
        imgs.add(baseUrl + "/ol7_zps8e61c320.png~original");
        imgs.add(baseUrl + "/ol8_zpsda778ca6.png~original");
        imgs.add(baseUrl + "/ol9_zps930601e4.png~original");
        imgs.add(baseUrl + "/ol10_zps868b0b38.png~original");
        imgs.add(baseUrl + "/ol11_zpsf7c7d8f7.png~original");
        imgs.add(baseUrl + "/ol12_zpsfe51f0ac.png~original");
        imgs.add(baseUrl + "/ol13_zpsa5ad8f34.png~original");
        imgs.add(baseUrl + "/ol14_zps73fb7f91.png~original");
        imgs.add(baseUrl + "/ol15_zpse00f7616.png~original");
        imgs.add(baseUrl + "/ol16_zps6246ba06.png~original");
        imgs.add(baseUrl + "/ol17_zpsaac35350.png~original");
        imgs.add(baseUrl + "/ol18_zps126893f4.png~original");
        imgs.add(baseUrl + "/ol19_zpse90b2db8.png~original");
        imgs.add(baseUrl + "/ol20_zpsf3a21caf.png~original");
        imgs.add(baseUrl + "/ol21_zps2308be4c.png~original");
        imgs.add(baseUrl + "/ol22_zps92be4b8f.png~original");
        imgs.add(baseUrl + "/ol23_zps935d845d.png~original");
        imgs.add(baseUrl + "/ol24_zps224f93a5.png~original");
        imgs.add(baseUrl + "/ol25_zpsf0be70d9.png~original");
        imgs.add(baseUrl + "/ol26_zps0a8f8254.png~original");
        imgs.add(baseUrl + "/ol27_zps132d93e2.png~original");
        imgs.add(baseUrl + "/ol28_zps2b921a5e.png~original");
        imgs.add(baseUrl + "/ol29_zps95d2035a.png~original");
        imgs.add(baseUrl + "/ol30_zps468de904.png~original");
        imgs.add(baseUrl + "/ol31_zpsbc839c79.png~original");
        imgs.add(baseUrl + "/ol32_zpsbc6dbf4c.png~original");
        imgs.add(baseUrl + "/ol33_zps6d3787be.png~original");
        imgs.add(baseUrl + "/ol34_zps688b5c14.png~original");
        imgs.add(baseUrl + "/ol35_zps490237b0.png~original");
        imgs.add(baseUrl + "/ol36_zps63358ebb.png~original");
        imgs.add(baseUrl + "/ol37_zps234150c9.png~original");
        imgs.add(baseUrl + "/ol38_zpsda7e5b92.png~original");
        imgs.add(baseUrl + "/ol39_zpsfa1ca04c.png~original");
        imgs.add(baseUrl + "/ol40_zpsd38ef193.png~original");
        imgs.add(baseUrl + "/ol41_zps38fa3443.png~original");
        imgs.add(baseUrl + "/ol42_zps5845c35d.png~original");
        imgs.add(baseUrl + "/ol43_zps6a91408d.png~original");
        imgs.add(baseUrl + "/ol44_zps25930010.png~original");
        imgs.add(baseUrl + "/ol45_zps4204b377.png~original");
        imgs.add(baseUrl + "/ol46_zps21a0014e.png~original");
        imgs.add(baseUrl + "/ol47_zps1a15c4a8.png~original");
        imgs.add(baseUrl + "/ol48_zps2e954b57.png~original");
        imgs.add(baseUrl + "/ol49_zps6d9ff1fe.png~original");
        imgs.add(baseUrl + "/ol50_zps6bb305f1.png~original");
        imgs.add(baseUrl + "/ol51_zpsaf026e21.png~original");
        imgs.add(baseUrl + "/ol52_zps6887d5aa.png~original");
        imgs.add(baseUrl + "/ol53_zps7b6d463d.png~original");
        imgs.add(baseUrl + "/ol54_zps4d8d432f.png~original");
        imgs.add(baseUrl + "/ol55_zps5694c353.png~original");
        imgs.add(baseUrl + "/ol56_zps69a3c5aa.png~original");
        imgs.add(baseUrl + "/ol57_zpsdab3a49a.png~original");
        imgs.add(baseUrl + "/ol58_zpsf5a8391c.png~original");
        imgs.add(baseUrl + "/ol59_zps6916211f.png~original");
        imgs.add(baseUrl + "/ol60_zps15d844d8.png~original");
        imgs.add(baseUrl + "/ol61_zps4d797e6f.png~original");
        imgs.add(baseUrl + "/ol62_zps72b70ca9.png~original");
        imgs.add(baseUrl + "/ol63_zpsfb8d201b.png~original");
        imgs.add(baseUrl + "/ol64_zpsfdaa7294.png~original");
        imgs.add(baseUrl + "/ol65_zpsc148f4b7.png~original");
        imgs.add(baseUrl + "/ol66_zps19b4e5b9.png~original");
        imgs.add(baseUrl + "/ol67_zps173180b1.png~original");
        imgs.add(baseUrl + "/ol68_zps8ccd9a00.png~original");
        imgs.add(baseUrl + "/ol69_zps4dbd89fd.png~original");
        imgs.add(baseUrl + "/ol70_zpsf2b86622.png~original");
        imgs.add(baseUrl + "/ol71_zps8ed37ac2.png~original");
        imgs.add(baseUrl + "/ol72_zps7df938d0.png~original");
        imgs.add(baseUrl + "/ol73_zps3947109d.png~original");
        imgs.add(baseUrl + "/ol74_zps7a24045d.png~original");
        imgs.add(baseUrl + "/ol75_zpsc2f0de60.png~original");
        imgs.add(baseUrl + "/ol76_zpscfc94dba.png~original");
        imgs.add(baseUrl + "/ol77_zps2584e2fc.png~original");
        imgs.add(baseUrl + "/ol78_zps4f04edfc.png~original");
        imgs.add(baseUrl + "/ol79_zpsa2a9acee.png~original");
        imgs.add(baseUrl + "/ol80_zps18fb8267.png~original");
        imgs.add(baseUrl + "/ol81_zps9f13b5d9.png~original");
        imgs.add(baseUrl + "/ol82_zps61ed35f2.png~original");
        imgs.add(baseUrl + "/ol83_zpsb2b53e15.png~original");
        imgs.add(baseUrl + "/ol84_zps5d7a4848.png~original");
        imgs.add(baseUrl + "/ol85_zpsd7f827ab.png~original");
        imgs.add(baseUrl + "/ol86_zps37f33121.png~original");
        imgs.add(baseUrl + "/ol87_zps3415d7df.png~original");
        imgs.add(baseUrl + "/ol88_zps51bc0d37.png~original");
        imgs.add(baseUrl + "/ol89_zps515429cc.png~original");
        imgs.add(baseUrl + "/ol90_zpsfaa88c16.png~original");
        imgs.add(baseUrl + "/ol91_zps9f5ba563.png~original");
        imgs.add(baseUrl + "/ol92_zpsf32843f2.png~original");
        imgs.add(baseUrl + "/ol93_zps326f1ce6.png~original");
        imgs.add(baseUrl + "/ol94_zpsc0192962.png~original");
        imgs.add(baseUrl + "/ol95_zpsb33924b1.png~original");
        imgs.add(baseUrl + "/ol96_zpsef094fa5.png~original");
        imgs.add(baseUrl + "/ol97_zpsabed24f3.png~original");
        imgs.add(baseUrl + "/ol98_zpsf5585abe.png~original");
        imgs.add(baseUrl + "/ol99_zps2571add4.png~original");
        imgs.add(baseUrl + "/ol100_zps415e8efb.png~original");
        // The numbering skips from ol100 to ol102, so ol102 takes index 100; from here the index
        // is the number minus 2, so ol122 ends at index 120.
        imgs.add(baseUrl + "/ol102_zpsc1e3bf9d.png~original");
        imgs.add(baseUrl + "/ol103_zps9381321d.png~original");
        imgs.add(baseUrl + "/ol104_zps92860823.png~original");
        imgs.add(baseUrl + "/ol105_zpsccd5e927.png~original");
        imgs.add(baseUrl + "/ol106_zps72064d04.png~original");
        imgs.add(baseUrl + "/ol107_zps2346bc86.png~original");
        imgs.add(baseUrl + "/ol108_zpsed0d4dbc.png~original");
        imgs.add(baseUrl + "/ol109_zpsffde5b97.png~original");
        imgs.add(baseUrl + "/ol110_zpsa5b79eba.png~original");
        imgs.add(baseUrl + "/ol111_zps9630842f.png~original");
        imgs.add(baseUrl + "/ol112_zpsbbf61f36.png~original");
        imgs.add(baseUrl + "/ol113_zpsa5396411.png~original");
        imgs.add(baseUrl + "/ol114_zps99b5c11c.png~original");
        imgs.add(baseUrl + "/ol115_zps1a1680ad.png~original");
        imgs.add(baseUrl + "/ol116_zpsd730b109.png~original");
        imgs.add(baseUrl + "/ol117_zpsc94d7191.png~original");
        imgs.add(baseUrl + "/ol118_zpsfbfaef07.png~original");
        imgs.add(baseUrl + "/ol119_zpsfb49ebb0.png~original");
        imgs.add(baseUrl + "/ol120_zps46dcc7d8.png~original");
        imgs.add(baseUrl + "/ol121_zpsbb1b6b35.png~original");
        imgs.add(baseUrl + "/ol122_zps544b0d8a.png~original");
        // 121 entries, matching the literal passed to stickyLove.
        return imgs;
    }

    /**
     * Returns 88 URLs, oa1 to oa88 with no gaps, so an entry's index is its number minus 1.
     */
    public static List<String> listStickyHalloween() {
        String baseUrlPart1 = "http://";
        String baseUrlPart2 = "i1275.photobucket.com";
        String baseUrlPart3 = "albums";
        String baseUrlPart4 = "y445";
        String baseUrlPart5 = "sampleuser";
        String baseUrlPart6 = "PhotoObject";
        // The folder is StickyHalloween while the key is KEY_STICKY_HALO, so none of the key, the
        // field name or the folder can be derived from another.
        String baseUrlPart7 = "StickyHalloween";

        // Same seven-part join as the other builders.
        String baseUrl = baseUrlPart1 + baseUrlPart2 + '/' + baseUrlPart3 + '/' + baseUrlPart4
                + '/' + baseUrlPart5 + '/' + baseUrlPart6 + '/'
                + baseUrlPart7;

        List<String> imgs = new ArrayList<String>();
        // oa1 at index 0; oa88, the last, at index 87.
        imgs.add(baseUrl + "/oa1_zps5b690323.png~original");
        imgs.add(baseUrl + "/oa2_zpsb80ab138.png~original");
        imgs.add(baseUrl + "/oa3_zps2fd05574.png~original");
        imgs.add(baseUrl + "/oa4_zps90c99b76.png~original");
        imgs.add(baseUrl + "/oa5_zpsb1fa32ae.png~original");
        imgs.add(baseUrl + "/oa6_zps78da7a7c.png~original");
        imgs.add(baseUrl + "/oa7_zps43958736.png~original");
        imgs.add(baseUrl + "/oa8_zpsf235322f.png~original");
        imgs.add(baseUrl + "/oa9_zps7f8f0d52.png~original");
        imgs.add(baseUrl + "/oa10_zpsa0f84595.png~original");
        imgs.add(baseUrl + "/oa11_zps394c49a2.png~original");
        imgs.add(baseUrl + "/oa12_zps2df240fc.png~original");
        imgs.add(baseUrl + "/oa13_zpsb9d6e7b0.png~original");
        imgs.add(baseUrl + "/oa14_zps5356d2e3.png~original");
        imgs.add(baseUrl + "/oa15_zpsc7cc18ac.png~original");
        imgs.add(baseUrl + "/oa16_zps452de2b1.png~original");
        imgs.add(baseUrl + "/oa17_zps4e37ca09.png~original");
        imgs.add(baseUrl + "/oa18_zps8c066dce.png~original");
        imgs.add(baseUrl + "/oa19_zps558ceb8c.png~original");
        imgs.add(baseUrl + "/oa20_zpsf99167e5.png~original");
        imgs.add(baseUrl + "/oa21_zps435d6052.png~original");
        imgs.add(baseUrl + "/oa22_zps8ee2e44f.png~original");
        imgs.add(baseUrl + "/oa23_zps5f6a54c5.png~original");
        imgs.add(baseUrl + "/oa24_zps61d0aac2.png~original");
        imgs.add(baseUrl + "/oa25_zpsb77fadda.png~original");
        imgs.add(baseUrl + "/oa26_zps47792ae0.png~original");
        imgs.add(baseUrl + "/oa27_zpsef697d51.png~original");
        imgs.add(baseUrl + "/oa28_zpsa46265c6.png~original");
        imgs.add(baseUrl + "/oa29_zps1bdf9d87.png~original");
        imgs.add(baseUrl + "/oa30_zps80ad8437.png~original");
        imgs.add(baseUrl + "/oa31_zpsd543fcf9.png~original");
        imgs.add(baseUrl + "/oa32_zps821b05ae.png~original");
        imgs.add(baseUrl + "/oa33_zps30c94da8.png~original");
        imgs.add(baseUrl + "/oa34_zpsa5ca8321.png~original");
        imgs.add(baseUrl + "/oa35_zpse6b88cb8.png~original");
        imgs.add(baseUrl + "/oa36_zps58bed193.png~original");
        imgs.add(baseUrl + "/oa37_zps3fa2d991.png~original");
        imgs.add(baseUrl + "/oa38_zpsc640c02c.png~original");
        imgs.add(baseUrl + "/oa39_zps6f8f0fb1.png~original");
        imgs.add(baseUrl + "/oa40_zps0c695c48.png~original");
        imgs.add(baseUrl + "/oa41_zpsbd5f2260.png~original");
        imgs.add(baseUrl + "/oa42_zps2bc7d8fb.png~original");
        imgs.add(baseUrl + "/oa43_zpsd6debbea.png~original");
        imgs.add(baseUrl + "/oa44_zps09cc8c05.png~original");
        imgs.add(baseUrl + "/oa45_zps8b6e804f.png~original");
        imgs.add(baseUrl + "/oa46_zps489c4705.png~original");
        imgs.add(baseUrl + "/oa47_zps46a81430.png~original");
        imgs.add(baseUrl + "/oa48_zps4fe3bbd1.png~original");
        imgs.add(baseUrl + "/oa49_zps80a79920.png~original");
        imgs.add(baseUrl + "/oa50_zps42a9a8ab.png~original");
        imgs.add(baseUrl + "/oa51_zps06138bd3.png~original");
        imgs.add(baseUrl + "/oa52_zpsa33f2c1a.png~original");
        imgs.add(baseUrl + "/oa53_zpsfba21364.png~original");
        imgs.add(baseUrl + "/oa54_zpsbc784bf0.png~original");
        imgs.add(baseUrl + "/oa55_zps341662b3.png~original");
        imgs.add(baseUrl + "/oa56_zps7ef78e11.png~original");
        imgs.add(baseUrl + "/oa57_zpsd2b4d505.png~original");
        imgs.add(baseUrl + "/oa58_zps50cd2bce.png~original");
        imgs.add(baseUrl + "/oa59_zpsbd64e514.png~original");
        imgs.add(baseUrl + "/oa60_zps0f987ad4.png~original");
        imgs.add(baseUrl + "/oa61_zpsfeb0ed4b.png~original");
        imgs.add(baseUrl + "/oa62_zpsa57148c4.png~original");
        imgs.add(baseUrl + "/oa63_zps875be1c0.png~original");
        imgs.add(baseUrl + "/oa64_zps84ee3920.png~original");
        imgs.add(baseUrl + "/oa65_zps0cc07376.png~original");
        imgs.add(baseUrl + "/oa66_zpsc3cd4204.png~original");
        imgs.add(baseUrl + "/oa67_zps7a59f541.png~original");
        imgs.add(baseUrl + "/oa68_zpsec17acae.png~original");
        imgs.add(baseUrl + "/oa69_zpsdec3a94b.png~original");
        imgs.add(baseUrl + "/oa70_zps711860ce.png~original");
        imgs.add(baseUrl + "/oa71_zpsb2df864f.png~original");
        imgs.add(baseUrl + "/oa72_zpsf1deef30.png~original");
        imgs.add(baseUrl + "/oa73_zpsee4ab42d.png~original");
        imgs.add(baseUrl + "/oa74_zpsadeb1365.png~original");
        imgs.add(baseUrl + "/oa75_zps887eaf0f.png~original");
        imgs.add(baseUrl + "/oa76_zpsdfe01468.png~original");
        imgs.add(baseUrl + "/oa77_zpsa021a04d.png~original");
        imgs.add(baseUrl + "/oa78_zpsab550459.png~original");
        imgs.add(baseUrl + "/oa79_zpsda3d09a8.png~original");
        imgs.add(baseUrl + "/oa80_zpse40c6bae.png~original");
        imgs.add(baseUrl + "/oa81_zps940e7414.png~original");
        imgs.add(baseUrl + "/oa82_zps45e5d04e.png~original");
        imgs.add(baseUrl + "/oa83_zps6acff611.png~original");
        imgs.add(baseUrl + "/oa84_zps8d7f402e.png~original");
        imgs.add(baseUrl + "/oa85_zps2d8ad979.png~original");
        imgs.add(baseUrl + "/oa86_zps98788255.png~original");
        imgs.add(baseUrl + "/oa87_zps2073666d.png~original");
        imgs.add(baseUrl + "/oa88_zps08679295.png~original");
        // 88 entries, matching the literal passed to stickyHalloween.
        return imgs;
    }

    /**
     * Returns 101 URLs, of1 to of101 with no gaps, the second largest single list here after
     * listStickyLove's 121.
     */
    public static List<String> listStickyFlower() {
        String baseUrlPart1 = "http://";
        String baseUrlPart2 = "i1275.photobucket.com";
        String baseUrlPart3 = "albums";
        String baseUrlPart4 = "y445";
        String baseUrlPart5 = "sampleuser";
        String baseUrlPart6 = "PhotoObject";
        // Every URL below inherits this StickyFllower segment exactly as written, so changing its
        // spelling changes all 101 URLs at once.
        String baseUrlPart7 = "StickyFllower";

        // Same seven-part join as the other builders.
        String baseUrl = baseUrlPart1 + baseUrlPart2 + '/' + baseUrlPart3 + '/' + baseUrlPart4
                + '/' + baseUrlPart5 + '/' + baseUrlPart6 + '/'
                + baseUrlPart7;

        List<String> imgs = new ArrayList<String>();
        // of1 is at index 0, so each entry's index is its number minus 1 and of101 is at index
        // 100.
        imgs.add(baseUrl + "/of1_zpsf811408d.png~original");
        imgs.add(baseUrl + "/of2_zpsd707bd4b.png~original");
        imgs.add(baseUrl + "/of3_zps1950923d.png~original");
        imgs.add(baseUrl + "/of4_zps4e091785.png~original");
        imgs.add(baseUrl + "/of5_zpsfe509f55.png~original");
        imgs.add(baseUrl + "/of6_zps339b5707.png~original");
        imgs.add(baseUrl + "/of7_zpsb7ea6e7b.png~original");
        imgs.add(baseUrl + "/of8_zps9b33e67a.png~original");
        imgs.add(baseUrl + "/of9_zpsc3c4b50b.png~original");
        imgs.add(baseUrl + "/of10_zps161ee755.png~original");
        imgs.add(baseUrl + "/of11_zpscde8c5fd.png~original");
        imgs.add(baseUrl + "/of12_zpsc23dbe5a.png~original");
        imgs.add(baseUrl + "/of13_zps3b86638d.png~original");
        imgs.add(baseUrl + "/of14_zps58ce4fdd.png~original");
        imgs.add(baseUrl + "/of15_zpsbe6cdd3d.png~original");
        imgs.add(baseUrl + "/of16_zps6bea2cc8.png~original");
        imgs.add(baseUrl + "/of17_zpsfacdc92e.png~original");
        imgs.add(baseUrl + "/of18_zps3cad8367.png~original");
        imgs.add(baseUrl + "/of19_zps8a2ffe77.png~original");
        imgs.add(baseUrl + "/of20_zps2e907b16.png~original");
        imgs.add(baseUrl + "/of21_zpseea68027.png~original");
        imgs.add(baseUrl + "/of22_zps1659cfe5.png~original");
        imgs.add(baseUrl + "/of23_zps3b5859fd.png~original");
        imgs.add(baseUrl + "/of24_zpse191cda4.png~original");
        imgs.add(baseUrl + "/of25_zps3196ef96.png~original");
        imgs.add(baseUrl + "/of26_zps2c331b5d.png~original");
        imgs.add(baseUrl + "/of27_zpsf0a77e91.png~original");
        imgs.add(baseUrl + "/of28_zps56fdc669.png~original");
        imgs.add(baseUrl + "/of29_zpsd74d0715.png~original");
        imgs.add(baseUrl + "/of30_zps369730ef.png~original");
        imgs.add(baseUrl + "/of31_zps9e5b242b.png~original");
        imgs.add(baseUrl + "/of32_zps3815f70c.png~original");
        imgs.add(baseUrl + "/of33_zps74dd0448.png~original");
        imgs.add(baseUrl + "/of34_zps17e87abb.png~original");
        imgs.add(baseUrl + "/of35_zpsd6fbe8cc.png~original");
        imgs.add(baseUrl + "/of36_zpsb8c319a8.png~original");
        imgs.add(baseUrl + "/of37_zps35387235.png~original");
        imgs.add(baseUrl + "/of38_zps633ddacb.png~original");
        imgs.add(baseUrl + "/of39_zpsfcd2f9fa.png~original");
        imgs.add(baseUrl + "/of40_zpsde91c576.png~original");
        imgs.add(baseUrl + "/of41_zps93cc8fb7.png~original");
        imgs.add(baseUrl + "/of42_zps8b615d5e.png~original");
        imgs.add(baseUrl + "/of43_zps9b5901d4.png~original");
        imgs.add(baseUrl + "/of44_zps88eebb89.png~original");
        imgs.add(baseUrl + "/of45_zps1fe0b522.png~original");
        imgs.add(baseUrl + "/of46_zps0e7ab09f.png~original");
        imgs.add(baseUrl + "/of47_zpsd58d4a50.png~original");
        imgs.add(baseUrl + "/of48_zpsa3815315.png~original");
        imgs.add(baseUrl + "/of49_zps0e8b2bfb.png~original");
        imgs.add(baseUrl + "/of50_zps64a9d6a9.png~original");
        imgs.add(baseUrl + "/of51_zpsfe34c515.png~original");
        imgs.add(baseUrl + "/of52_zps55f07679.png~original");
        imgs.add(baseUrl + "/of53_zpsff8ea34d.png~original");
        imgs.add(baseUrl + "/of54_zpsb79e3101.png~original");
        imgs.add(baseUrl + "/of55_zps28f1db01.png~original");
        imgs.add(baseUrl + "/of56_zps7e2d3497.png~original");
        imgs.add(baseUrl + "/of57_zpsec8489db.png~original");
        imgs.add(baseUrl + "/of58_zpse6c218db.png~original");
        imgs.add(baseUrl + "/of59_zps298c4550.png~original");
        imgs.add(baseUrl + "/of60_zpsc0c66357.png~original");
        imgs.add(baseUrl + "/of61_zps9fcf5beb.png~original");
        imgs.add(baseUrl + "/of62_zps64133f32.png~original");
        imgs.add(baseUrl + "/of63_zps5bb6c959.png~original");
        imgs.add(baseUrl + "/of64_zpsd997269b.png~original");
        imgs.add(baseUrl + "/of65_zps3f5ce882.png~original");
        imgs.add(baseUrl + "/of66_zps046c4bb2.png~original");
        imgs.add(baseUrl + "/of67_zps2b89d7a2.png~original");
        imgs.add(baseUrl + "/of68_zps5f0d1cc5.png~original");
        imgs.add(baseUrl + "/of69_zps351a9678.png~original");
        imgs.add(baseUrl + "/of70_zps16d79910.png~original");
        imgs.add(baseUrl + "/of71_zpsbf1c37b1.png~original");
        imgs.add(baseUrl + "/of72_zps3e0039b3.png~original");
        imgs.add(baseUrl + "/of73_zpsd886804b.png~original");
        imgs.add(baseUrl + "/of74_zpse188ef3f.png~original");
        imgs.add(baseUrl + "/of75_zps693fdbf0.png~original");
        imgs.add(baseUrl + "/of76_zpsb2bdc90d.png~original");
        imgs.add(baseUrl + "/of77_zpsb32c6798.png~original");
        imgs.add(baseUrl + "/of78_zpsb99403d5.png~original");
        imgs.add(baseUrl + "/of79_zps7c1ce8f5.png~original");
        imgs.add(baseUrl + "/of80_zps12a71aae.png~original");
        imgs.add(baseUrl + "/of81_zps9336175f.png~original");
        imgs.add(baseUrl + "/of82_zpsde46e0d1.png~original");
        imgs.add(baseUrl + "/of83_zpsa22ea5fe.png~original");
        imgs.add(baseUrl + "/of84_zpsb607100a.png~original");
        imgs.add(baseUrl + "/of85_zps84b7324c.png~original");
        imgs.add(baseUrl + "/of86_zpsc6a7522e.png~original");
        imgs.add(baseUrl + "/of87_zps67cb2b36.png~original");
        imgs.add(baseUrl + "/of88_zpse4cf478f.png~original");
        imgs.add(baseUrl + "/of89_zps223e3145.png~original");
        imgs.add(baseUrl + "/of90_zpsaf5061a6.png~original");
        imgs.add(baseUrl + "/of91_zps5f75f84d.png~original");
        imgs.add(baseUrl + "/of92_zpsfac52381.png~original");
        imgs.add(baseUrl + "/of93_zps500fceb5.png~original");
        imgs.add(baseUrl + "/of94_zpscdd3b370.png~original");
        imgs.add(baseUrl + "/of95_zps0cec0671.png~original");
        imgs.add(baseUrl + "/of96_zps55b8e70e.png~original");
        imgs.add(baseUrl + "/of97_zps55609d70.png~original");
        imgs.add(baseUrl + "/of98_zps2209b3e4.png~original");
        imgs.add(baseUrl + "/of99_zps5381a6c6.png~original");
        imgs.add(baseUrl + "/of100_zps5d509d8f.png~original");
        imgs.add(baseUrl + "/of101_zps5dc59acb.png~original");
        // 101 entries, matching the literal passed to stickyFlower.
        return imgs;
    }

    /**
     * Returns 34 URLs whose names run from ob1 to ob53 in ascending order with many numbers left
     * out, so only the entry count, not the last number, gives the list size.
     */
    public static List<String> listStickyBall() {
        String baseUrlPart1 = "http://";
        String baseUrlPart2 = "i1275.photobucket.com";
        String baseUrlPart3 = "albums";
        String baseUrlPart4 = "y445";
        String baseUrlPart5 = "sampleuser";
        String baseUrlPart6 = "PhotoObject";
        // Folder segment for the ball category, different from the StickyNoen folder used by
        // listStickyNoen.
        String baseUrlPart7 = "StickyBallNoen";

        // Same seven-part join as the other builders.
        String baseUrl = baseUrlPart1 + baseUrlPart2 + '/' + baseUrlPart3 + '/' + baseUrlPart4
                + '/' + baseUrlPart5 + '/' + baseUrlPart6 + '/'
                + baseUrlPart7;

        List<String> imgs = new ArrayList<String>();
        // ob1 to ob6 are contiguous at indices 0 to 5.
        imgs.add(baseUrl + "/ob1_zps48f42b16.png~original");
        imgs.add(baseUrl + "/ob2_zps3ad021f6.png~original");
        imgs.add(baseUrl + "/ob3_zpsbcb1307d.png~original");
        imgs.add(baseUrl + "/ob4_zps36b92428.png~original");
        imgs.add(baseUrl + "/ob5_zpsb5fb0414.png~original");
        imgs.add(baseUrl + "/ob6_zpsff132319.png~original");
        // After ob6 the next name is ob10, at index 6; from here the numbers skip irregularly,
        // ending with ob53 at index 33.
        imgs.add(baseUrl + "/ob10_zps38088a1f.png~original");
        imgs.add(baseUrl + "/ob13_zpsfd88e410.png~original");
        imgs.add(baseUrl + "/ob16_zps55996690.png~original");
        imgs.add(baseUrl + "/ob17_zps7261e474.png~original");
        imgs.add(baseUrl + "/ob21_zps80197da4.png~original");
        imgs.add(baseUrl + "/ob22_zps9ca36d7a.png~original");
        imgs.add(baseUrl + "/ob23_zpsde90c05b.png~original");
        imgs.add(baseUrl + "/ob26_zpsb87211c3.png~original");
        imgs.add(baseUrl + "/ob29_zps8a2ca58a.png~original");
        imgs.add(baseUrl + "/ob31_zps66dfc350.png~original");
        imgs.add(baseUrl + "/ob32_zps22ca5138.png~original");
        imgs.add(baseUrl + "/ob34_zpscdc3deb4.png~original");
        imgs.add(baseUrl + "/ob35_zps4b07eaaa.png~original");
        imgs.add(baseUrl + "/ob36_zpsc511b150.png~original");
        imgs.add(baseUrl + "/ob37_zps0949f46c.png~original");
        imgs.add(baseUrl + "/ob38_zps9d8c1613.png~original");
        imgs.add(baseUrl + "/ob41_zps70679a6c.png~original");
        imgs.add(baseUrl + "/ob43_zps9d181305.png~original");
        imgs.add(baseUrl + "/ob44_zpscaabc621.png~original");
        imgs.add(baseUrl + "/ob45_zps3341c9ad.png~original");
        imgs.add(baseUrl + "/ob46_zpsc52dc43d.png~original");
        imgs.add(baseUrl + "/ob47_zps3eb720cd.png~original");
        imgs.add(baseUrl + "/ob48_zpsf981a00c.png~original");
        imgs.add(baseUrl + "/ob49_zpsa5d81990.png~original");
        imgs.add(baseUrl + "/ob50_zpsd015c514.png~original");
        imgs.add(baseUrl + "/ob51_zps621c6f6f.png~original");
        imgs.add(baseUrl + "/ob52_zps585efe92.png~original");
        imgs.add(baseUrl + "/ob53_zpse9b8fee9.png~original");
        // 34 entries, the literal passed to stickyBall.
        return imgs;
    }

    /**
     * Returns 68 URLs in a hand-set order: e67 and e68 first, then e1 to e11, then e66, then e12
     * to e65. Index and number therefore differ by a different amount in each stretch.
     */
    public static List<String> listStickyFunny() {
        String baseUrlPart1 = "http://";
        String baseUrlPart2 = "i1275.photobucket.com";
        String baseUrlPart3 = "albums";
        String baseUrlPart4 = "y445";
        String baseUrlPart5 = "sampleuser";
        String baseUrlPart6 = "PhotoObject";
        // Folder segment for this category; every URL below inherits it.
        String baseUrlPart7 = "StickyFunny";

        // Same seven-part join as the other builders.
        String baseUrl = baseUrlPart1 + baseUrlPart2 + '/' + baseUrlPart3 + '/' + baseUrlPart4
                + '/' + baseUrlPart5 + '/' + baseUrlPart6 + '/'
                + baseUrlPart7;

        List<String> imgs = new ArrayList<String>();
        // e67 takes index 0 and e68 index 1, so e1 starts at index 2 and e1 to e11 sit at their
        // number plus 1.
        imgs.add(baseUrl + "/e67_zpsd735201c.png~original");
        imgs.add(baseUrl + "/e68_zpsb168ee2f.png~original");
        imgs.add(baseUrl + "/e1_zps0b4f603c.png~original");
        imgs.add(baseUrl + "/e2_zps8e4532cd.png~original");
        imgs.add(baseUrl + "/e3_zps39ad747c.png~original");
        imgs.add(baseUrl + "/e4_zps391dc82d.png~original");
        imgs.add(baseUrl + "/e5_zps7be1a362.png~original");
        imgs.add(baseUrl + "/e6_zps6a77378a.png~original");
        imgs.add(baseUrl + "/e7_zps1bf00b3b.png~original");
        imgs.add(baseUrl + "/e8_zps3a4253b7.png~original");
        imgs.add(baseUrl + "/e9_zps83cf7b55.png~original");
        imgs.add(baseUrl + "/e10_zps8fab36fb.png~original");
        imgs.add(baseUrl + "/e11_zps8b7d519e.png~original");
        // e66 takes index 13, between e11 at 12 and e12; e12 then lands at index 14, so for e12 to
        // e65 the index is the number plus 2, and e65 ends at index 67.
        imgs.add(baseUrl + "/e66_zpsd9c5775d.png~original");
        imgs.add(baseUrl + "/e12_zps7d856325.png~original");
        imgs.add(baseUrl + "/e13_zpsb3cc4fbd.png~original");
        imgs.add(baseUrl + "/e14_zpsd4330132.png~original");
        imgs.add(baseUrl + "/e15_zps8e281783.png~original");
        imgs.add(baseUrl + "/e16_zps5972cfb9.png~original");
        imgs.add(baseUrl + "/e17_zps75373303.png~original");
        imgs.add(baseUrl + "/e18_zps075c1088.png~original");
        imgs.add(baseUrl + "/e19_zps3f53bb26.png~original");
        imgs.add(baseUrl + "/e20_zpsfb7db4d1.png~original");
        imgs.add(baseUrl + "/e21_zps81977ee1.png~original");
        imgs.add(baseUrl + "/e22_zpsaea74071.png~original");
        imgs.add(baseUrl + "/e23_zpsf83d18b6.png~original");
        imgs.add(baseUrl + "/e24_zps77a2ab7e.png~original");
        imgs.add(baseUrl + "/e25_zpsbed25352.png~original");
        imgs.add(baseUrl + "/e26_zps13fd9ef5.png~original");
        imgs.add(baseUrl + "/e27_zps1144ffe8.png~original");
        imgs.add(baseUrl + "/e28_zpsed6400ad.png~original");
        imgs.add(baseUrl + "/e29_zps2796ae53.png~original");
        imgs.add(baseUrl + "/e30_zpsc2edde75.png~original");
        imgs.add(baseUrl + "/e31_zps4165aee9.png~original");
        imgs.add(baseUrl + "/e32_zps3757690f.png~original");
        imgs.add(baseUrl + "/e33_zps44c5c97c.png~original");
        imgs.add(baseUrl + "/e34_zpscb1a5e5d.png~original");
        imgs.add(baseUrl + "/e35_zps6b140bbc.png~original");
        imgs.add(baseUrl + "/e36_zps473371f0.png~original");
        imgs.add(baseUrl + "/e37_zpsdb9f556c.png~original");
        imgs.add(baseUrl + "/e38_zps43827a8b.png~original");
        imgs.add(baseUrl + "/e39_zps3e5d996d.png~original");
        imgs.add(baseUrl + "/e40_zps208eb186.png~original");
        imgs.add(baseUrl + "/e41_zpsb301d7d2.png~original");
        imgs.add(baseUrl + "/e42_zpsd279ee4c.png~original");
        imgs.add(baseUrl + "/e43_zps12325eb5.png~original");
        imgs.add(baseUrl + "/e44_zpsf1c8d14d.png~original");
        imgs.add(baseUrl + "/e45_zpscfa62226.png~original");
        imgs.add(baseUrl + "/e46_zps44ce122b.png~original");
        imgs.add(baseUrl + "/e47_zps55d26850.png~original");
        imgs.add(baseUrl + "/e48_zps69e31fe8.png~original");
        imgs.add(baseUrl + "/e49_zps718eec7c.png~original");
        imgs.add(baseUrl + "/e50_zps3033c2e3.png~original");
        imgs.add(baseUrl + "/e51_zps256fd0e1.png~original");
        imgs.add(baseUrl + "/e52_zps0058c48f.png~original");
        imgs.add(baseUrl + "/e53_zps67dfc754.png~original");
        imgs.add(baseUrl + "/e54_zps75ac4fa8.png~original");
        imgs.add(baseUrl + "/e55_zpsf5d4abef.png~original");
        imgs.add(baseUrl + "/e56_zpscbf9ad5d.png~original");
        imgs.add(baseUrl + "/e57_zps8e0f18cc.png~original");
        imgs.add(baseUrl + "/e58_zps1d04d159.png~original");
        imgs.add(baseUrl + "/e59_zps82bf515a.png~original");
        imgs.add(baseUrl + "/e60_zps67aba0d5.png~original");
        imgs.add(baseUrl + "/e61_zps8b5fd28f.png~original");
        imgs.add(baseUrl + "/e62_zpse696db43.png~original");
        imgs.add(baseUrl + "/e63_zps12f9b164.png~original");
        imgs.add(baseUrl + "/e64_zps251edf0d.png~original");
        imgs.add(baseUrl + "/e65_zps1a96913a.png~original");
        // 68 entries, matching the literal passed to stickyFunny.
        return imgs;
    }

}
