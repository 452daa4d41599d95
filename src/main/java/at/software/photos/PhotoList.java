/*
 * Builds, on every call, a new ordered list of thumbnail and full-size image URL pairs from two
 * hard-coded album prefixes. init first joins two string arrays into the prefixes headerUrl and
 * headerUrlCollage with StringBuilder. It then appends one ImageUrls per add call, each made from
 * a prefix, a file path and a shared suffix, and returns the list. Nothing is cached or shared
 * between calls: both prefixes and all 628 entries are rebuilt each time, so one caller's changes
 * to its list never reach another caller. Entries from the collage prefix take the first 116
 * positions and entries from headerUrl take the remaining 512.
 */
package at.software.photos;

import at.software.model.ImageUrls;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and only one static method, so nothing has to be set up before calling it or kept
 * alive between calls, and final stops a subclass from adding state next to it. Callers reach the
 * data only through PhotoList.init(). Because nothing is cached, each call pays the full cost of
 * building both prefixes and all 628 entries again, so a caller that needs the list many times can
 * keep the returned reference instead of calling init repeatedly.
 */
public final class PhotoList {

	/**
	 * Works in three steps that must run in this order: join the seven-piece array into headerUrl,
	 * join the six-piece array into headerUrlCollage, then create the list and append entries that
	 * read those two locals. An add placed above the prefix assembly would not compile, because
	 * the locals would not yet be declared. The method takes no arguments, so there is no null or
	 * empty input to handle, and the returned list is never null and, with the adds below, never
	 * empty.
	 */
	public static List<ImageUrls> init() {

		// Seven pieces of the second prefix, kept apart so the builder below can join them with
		// separators. Element 0 already ends with the scheme's double slash, which is why no
		// separator goes between elements 0 and 1; elements 1 to 6 are the host and the path
		// segments. Changing a single element, for example the last one, moves all 512 entries
		// that use headerUrl at once, because every one of them reads the joined value rather than
		// its own copy of these pieces.
		String funnyHeader[] = { "http://", "i1275.photobucket.com", "albums", "y445", "sampleuser", "PhotoFrame", "Funny" };
		// Holds the partial prefix while the chain below appends to it. It is local to this call,
		// so two threads calling init at the same time each get their own builder and cannot
		// interleave text in each other's prefix.
		StringBuilder funnyBuilder = new StringBuilder();
		// Appends elements 0 and 1 back to back, then a single slash before each of elements 2 to
		// 6, five slashes in all, and nothing after element 6. The prefix therefore has no
		// trailing slash, and every path joined to it below begins with its own slash; a trailing
		// slash added here would put a double slash into all 512 URLs built from it. Referring to
		// an index past 6 would compile but throw ArrayIndexOutOfBoundsException on the first
		// call.
		funnyBuilder.append(funnyHeader[0]).append(funnyHeader[1]).append("/").append(funnyHeader[2]).append("/").append(funnyHeader[3]).append("/").append(funnyHeader[4]).append("/")
		        .append(funnyHeader[5]).append("/").append(funnyHeader[6]);
		// Turns the builder into an immutable String; the builder is not touched again, so this
		// value is identical for every entry built from it. It is the prefix for list indices 116
		// to 627.
		String headerUrl = funnyBuilder.toString();

		// Six pieces for the collage prefix. The first five match the first five pieces of the
		// array above and element 5 differs, so the collage prefix names a different folder one
		// segment shorter, not a subfolder of headerUrl. The two arrays are kept in step only by
		// hand: editing the host in one leaves the other unchanged, and the two groups of entries
		// would then point at different hosts.
		String collageHeader[] = { "http://", "i1275.photobucket.com", "albums", "y445", "sampleuser", "FunnyCollage" };
		// A second builder rather than the first one reused, so the text already in the first
		// cannot leak into this prefix; reusing the first would need setLength(0) before these
		// appends.
		StringBuilder collageBuilder = new StringBuilder();
		// Same joining scheme as above with one segment fewer: elements 0 and 1 back to back, then
		// a slash before each of elements 2 to 5, four slashes in total and no trailing slash, so
		// the collage paths below also carry their own leading slash.
		collageBuilder.append(collageHeader[0]).append(collageHeader[1]).append("/").append(collageHeader[2]).append("/").append(collageHeader[3]).append("/").append(collageHeader[4])
		        .append("/").append(collageHeader[5]);
		// Prefix for the collage entries, which fill list indices 0 to 115. The order of the two
		// prefix computations does not matter, since neither reads the other's array, builder or
		// result.
		String headerUrlCollage = collageBuilder.toString();

		// Starts empty with ArrayList's default capacity and grows as entries are appended, so its
		// final size is the number of add calls below, 628. The list keeps insertion order, so an
		// entry's position among these calls is exactly its index in the result. It is a plain
		// mutable ArrayList that the caller may sort, add to or remove from.
		List<ImageUrls> imageUrls = new ArrayList<ImageUrls>();

		// Index 0. Each argument is a prefix plus a path: the first inserts a Thumb segment before
		// the file name, the second has none, and both end in the same suffix after the extension.
		// Java evaluates both argument expressions left to right before the ImageUrls constructor
		// runs. Every add in this method passes the Thumb path as the first argument and the plain
		// path as the second, so anything that reads the pair by position depends on keeping that
		// order when entries are edited or added.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data524_zps714eff22.png~original", headerUrlCollage + "/data524_zps45e173ea.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data525_zps95868b2a.png~original", headerUrlCollage + "/data525_zpsc69c8b5c.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data526_zps546743b3.png~original", headerUrlCollage + "/data526_zps92cdc88f.png~original"));
		// Index 3. The two file names here share the stem and number but carry different text
		// after zps, so the full-size name cannot be computed from the thumbnail name or the other
		// way round; both strings must be copied exactly as they are written.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data527_zps0c00f1cf.png~original", headerUrlCollage + "/data527_zps72aa12e6.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data528_zps27193b25.png~original", headerUrlCollage + "/data528_zps13e374e3.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data529_zps810d15a6.png~original", headerUrlCollage + "/data529_zps5865d95a.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data530_zps7b2bce19.png~original", headerUrlCollage + "/data530_zpsa3dd3a9b.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data531_zps58b69659.png~original", headerUrlCollage + "/data531_zps73a2f874.png~original"));
		// Index 8. The number in a file name and the list index are independent values. In this
		// run the number minus 524 happens to equal the index (532 − 524 = 8), but data522 in the
		// next group sits at index 39, so code that needs a particular image has to search by URL
		// instead of computing an index from the number.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data532_zps1382c98d.png~original", headerUrlCollage + "/data532_zpsa5102340.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data533_zpsa52472e8.png~original", headerUrlCollage + "/data533_zpsc5ee881d.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data534_zps91c08cf4.png~original", headerUrlCollage + "/data534_zpsed3219d0.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data535_zps7ba4a5b5.png~original", headerUrlCollage + "/data535_zps853e3c1d.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data536_zpse535d9e0.png~original", headerUrlCollage + "/data536_zpsdacfa08c.png~original"));
		// Index 13. Because headerUrlCollage is a local variable and not a compile-time constant,
		// each + here runs at call time and yields a new String; only the prefix String itself is
		// the same object across entries, while every concatenated argument is built separately on
		// every call.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data537_zps73d29bbf.png~original", headerUrlCollage + "/data537_zpsde002d9b.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data538_zps16ec4186.png~original", headerUrlCollage + "/data538_zps5be960e5.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data539_zpse8dc3a05.png~original", headerUrlCollage + "/data539_zps595f89d7.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data540_zpsb927c617.png~original", headerUrlCollage + "/data540_zpsc1d2a109.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data541_zps46097175.png~original", headerUrlCollage + "/data541_zps66918062.png~original"));
		// Index 18. Paths in URLs are case-sensitive under the generic URI syntax, so the
		// capitalised Thumb segment and each file name have to be kept exactly as written when
		// entries are edited or copied; changing only the letter case produces a different
		// address.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data542_zps3e72a16b.png~original", headerUrlCollage + "/data542_zpsef0e7be4.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data543_zps071b2b0a.png~original", headerUrlCollage + "/data543_zpsd663ce33.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data544_zpscfb92db1.png~original", headerUrlCollage + "/data544_zps7ab55761.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data545_zps26bfba4c.png~original", headerUrlCollage + "/data545_zps38112392.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data546_zps0498fdcf.png~original", headerUrlCollage + "/data546_zps16001318.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data547_zps7a12e14c.png~original", headerUrlCollage + "/data547_zpsd29a9764.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data548_zps025f1de3.png~original", headerUrlCollage + "/data548_zps4212c026.png~original"));
		// Index 25. Removing any earlier add shifts this and every later entry down by one; for
		// example deleting the very first add would move this entry to index 24 and the last entry
		// of the list from 627 to 626, which matters to any caller that stores indices.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data550_zps744f10e6.png~original", headerUrlCollage + "/data550_zpsc7b7baa3.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data551_zps589327da.png~original", headerUrlCollage + "/data551_zpsc7b3c469.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data552_zpsd547cfad.png~original", headerUrlCollage + "/data552_zps32fa2c7e.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data553_zps43cb7d89.png~original", headerUrlCollage + "/data553_zpsa82297d2.png~original"));
		// Index 29. List.add accepts duplicates, so pasting an add twice would give two equal
		// pairs at neighbouring indices and raise the size to 629; nothing in this method checks
		// for repeated file names or URLs.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data554_zpse85bc28a.png~original", headerUrlCollage + "/data554_zps86258048.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data555_zps8e7a6389.png~original", headerUrlCollage + "/data555_zps9310045c.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data556_zpsec1890d3.png~original", headerUrlCollage + "/data556_zps8c41a3a9.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data557_zps6d74026b.png~original", headerUrlCollage + "/data557_zps2d5afbee.png~original"));
		// Index 33. File numbers in this run rise with the list index, from data524 at index 0 to
		// data563 at index 38, but that is only because the adds are written in that order; the
		// method never sorts, so the list order is purely the order of these calls.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data558_zps232ac025.png~original", headerUrlCollage + "/data558_zpsdce8af17.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data559_zpsdee05140.png~original", headerUrlCollage + "/data559_zps59ae72a3.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data560_zpsbc878410.png~original", headerUrlCollage + "/data560_zpsce973b6a.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data561_zpsd75c76de.png~original", headerUrlCollage + "/data561_zps2e4a0ae7.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data562_zpsb396ab17.png~original", headerUrlCollage + "/data562_zpsde2c03f6.png~original"));
		// Index 38, last of the first collage run of 39 entries. The groups that follow use the
		// same headerUrlCollage value, so all 116 collage pairs can be moved to another folder by
		// changing only the collage array above.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data563_zps9d740f53.png~original", headerUrlCollage + "/data563_zpsd8c365d4.png~original"));

		// Index 39, first of an eleven-entry group that ends at index 49. The numbers here are not
		// ascending (522, then 462, then 482), and the result keeps exactly this order; the blank
		// line before the group only separates source text and leaves no gap or marker in the
		// list.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data522_zpscde28450.png~original", headerUrlCollage + "/data522_zps57863943.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data462_zps4c33d03e.png~original", headerUrlCollage + "/data462_zpse3fe6420.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data482_zps89c818d6.png~original", headerUrlCollage + "/data482_zps962503b8.png~original"));
		// Index 42. Both arguments of one pair use the same prefix variable; mixing headerUrl and
		// headerUrlCollage inside a single call would point the thumbnail and the full-size image
		// at different folders, and nothing in this method would detect it.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data479_zpsd61fe232.png~original", headerUrlCollage + "/data479_zps139f7378.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data478_zps6fd75897.png~original", headerUrlCollage + "/data478_zps9361a999.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data461_zps14c8e9d2.png~original", headerUrlCollage + "/data461_zps999c39bc.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data460_zpsca23d274.png~original", headerUrlCollage + "/data460_zps9fbb1e01.png~original"));
		// Index 46. If a prefix variable ever held null, the + operator would insert the four
		// letters null instead of throwing, silently giving malformed URLs; both prefixes here
		// come from StringBuilder.toString, which returns a String and not null.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data459_zpsa4976550.png~original", headerUrlCollage + "/data459_zpse97a1de7.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data465_zps3b6fbe11.png~original", headerUrlCollage + "/data465_zps81f1c6cc.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data463_zps6945ff13.png~original", headerUrlCollage + "/data463_zps6399ea3b.png~original"));
		// Index 49, end of this group; the next add continues at index 50, so the list stays
		// contiguous even though the source has a blank line between the groups.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data454_zps18f9727f.png~original", headerUrlCollage + "/data454_zpsad656dd3.png~original"));

		// Index 50, first of the largest collage group, 66 entries running to index 115. The
		// numbers start at 523 and mostly fall, with local reorderings such as 518, 519 and 520
		// placed after 521, so the order within the group is neither ascending nor strictly
		// descending.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data523_zpsd9fb89e7.png~original", headerUrlCollage + "/data523_zps0fe34610.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data521_zpsd83f825b.png~original", headerUrlCollage + "/data521_zps0e26375d.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data518_zps45a79409.png~original", headerUrlCollage + "/data518_zpsde6d72bd.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data519_zpsae55fd4d.png~original", headerUrlCollage + "/data519_zpscaf48622.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data520_zps947ce32f.png~original", headerUrlCollage + "/data520_zps534e6ed0.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data516_zpsf9775f2c.png~original", headerUrlCollage + "/data516_zps359104bc.png~original"));
		// Index 56. Every string built in this method ends in the same suffix after the png
		// extension; the suffix is part of the path text handed to ImageUrls and is neither parsed
		// nor stripped anywhere in this method.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data514_zpsbe8d2b50.png~original", headerUrlCollage + "/data514_zps6828dd3a.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data517_zps201b4feb.png~original", headerUrlCollage + "/data517_zps4aa726f4.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data515_zps36446462.png~original", headerUrlCollage + "/data515_zpsb4673ea2.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data513_zps3fd2ff76.png~original", headerUrlCollage + "/data513_zps0f47987b.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data509_zps8637e310.png~original", headerUrlCollage + "/data509_zpsdadd557b.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data508_zps1ff78756.png~original", headerUrlCollage + "/data508_zpsf7d00d21.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data511_zps64e848af.png~original", headerUrlCollage + "/data511_zps959822f8.png~original"));
		// Index 63. Each add can make ArrayList copy its backing array when it is full; growing by
		// about one half from the default of 10 gives capacities 10, 15, 22, 33, 49, 73, 109, 163,
		// 244, 366, 549 and 823, so building all 628 entries takes eleven such copies, a small
		// one-off cost on each call.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data504_zps9ddc95ef.png~original", headerUrlCollage + "/data504_zpsaffe74b0.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data510_zps2ef7ddd7.png~original", headerUrlCollage + "/data510_zpsdb923967.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data505_zps4a25585a.png~original", headerUrlCollage + "/data505_zps7764ca8f.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data506_zps7ff9e6c0.png~original", headerUrlCollage + "/data506_zps30d1fd1f.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data502_zps8bb419f6.png~original", headerUrlCollage + "/data502_zps9f465a1b.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data503_zps1f26c763.png~original", headerUrlCollage + "/data503_zps659aa9b1.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data507_zpsf2a0e79a.png~original", headerUrlCollage + "/data507_zps9f825026.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data496_zps78ebcdf9.png~original", headerUrlCollage + "/data496_zps95ae2870.png~original"));
		// Index 71. The list stays local until it is returned, so no other thread can see it while
		// these adds run. Once returned it is an unsynchronized ArrayList, so a caller that shares
		// it between threads and also modifies it has to provide its own locking.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data499_zpsaff7d93e.png~original", headerUrlCollage + "/data499_zps2047c6bd.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data501_zps344fbe9b.png~original", headerUrlCollage + "/data501_zps82757447.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data500_zps31ba00ea.png~original", headerUrlCollage + "/data500_zps0b04f999.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data497_zps80905073.png~original", headerUrlCollage + "/data497_zps2960ea8c.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data495_zps2827b6ae.png~original", headerUrlCollage + "/data495_zps018892bd.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data494_zps43665fef.png~original", headerUrlCollage + "/data494_zps983109be.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data498_zpse6d68640.png~original", headerUrlCollage + "/data498_zps5fc631d9.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data492_zps3d0041a8.png~original", headerUrlCollage + "/data492_zpsf879e9d0.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data486_zps1157adb7.png~original", headerUrlCollage + "/data486_zps946595ac.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data489_zps00d78e0f.png~original", headerUrlCollage + "/data489_zpsa2a7a44b.png~original"));
		// Index 81. Within this group the index is 50 plus the entry's offset in the group; this
		// is the 32nd pair of the group, offset 31, and 50 + 31 = 81, a quick check when counting
		// from the group's first entry.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data493_zps55eec2cb.png~original", headerUrlCollage + "/data493_zpsc929cbb1.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data490_zps017ec57d.png~original", headerUrlCollage + "/data490_zpsacf4a7df.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data488_zps91425ff0.png~original", headerUrlCollage + "/data488_zps14c93518.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data491_zpscf2b57a6.png~original", headerUrlCollage + "/data491_zps5aba653c.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data483_zpsa75d7243.png~original", headerUrlCollage + "/data483_zpsd960ff2c.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data487_zps5dab6619.png~original", headerUrlCollage + "/data487_zpsa70e3c45.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data484_zps7327992f.png~original", headerUrlCollage + "/data484_zpse974ffd6.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data485_zpse6580131.png~original", headerUrlCollage + "/data485_zpscd637c65.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data480_zpsfe3f0e2b.png~original", headerUrlCollage + "/data480_zpsdd23a861.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data481_zps4036797f.png~original", headerUrlCollage + "/data481_zps455084d9.png~original"));
		// Index 91. The collage entries occupy indices 0 to 115, so a caller that wants only them
		// can take subList(0, 116) of the result; that boundary moves by one for every collage add
		// inserted or removed.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data477_zps08c4e741.png~original", headerUrlCollage + "/data477_zps433b4315.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data475_zps7f764323.png~original", headerUrlCollage + "/data475_zps606905f7.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data476_zpscf1294d0.png~original", headerUrlCollage + "/data476_zps4ecf4cb7.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data474_zpsd9cb4eb7.png~original", headerUrlCollage + "/data474_zpsb5de8e33.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data471_zps22ea0d7d.png~original", headerUrlCollage + "/data471_zps4a0f3f9b.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data473_zps2ee2e453.png~original", headerUrlCollage + "/data473_zpse16d332b.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data472_zpsc16e07ea.png~original", headerUrlCollage + "/data472_zps452b0e75.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data470_zpsa11c27d2.png~original", headerUrlCollage + "/data470_zps6960c6dc.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data469_zpsc216be57.png~original", headerUrlCollage + "/data469_zps4be3a4db.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data468_zpsbeef95a3.png~original", headerUrlCollage + "/data468_zps18826f27.png~original"));
		// Index 101. The method only concatenates text and performs no network access or
		// validation, so a URL whose image is absent on the host still produces an entry here;
		// broken links surface only when a consumer loads the address.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data467_zps29c818d9.png~original", headerUrlCollage + "/data467_zps26ebbf05.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data464_zps7a658784.png~original", headerUrlCollage + "/data464_zpsaf9a28b7.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data466_zps82c4caaa.png~original", headerUrlCollage + "/data466_zps47500e7a.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data452_zps3d758d77.png~original", headerUrlCollage + "/data452_zpsc54ad094.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data457_zpsc24c201b.png~original", headerUrlCollage + "/data457_zps4def52b3.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data453_zps206a5816.png~original", headerUrlCollage + "/data453_zpse7f69ab0.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data458_zps533dd43e.png~original", headerUrlCollage + "/data458_zps00c22ebd.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data456_zps8863bfc5.png~original", headerUrlCollage + "/data456_zps6197991e.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data455_zps29ca7161.png~original", headerUrlCollage + "/data455_zps7bd3e277.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data446_zps9cb25d96.png~original", headerUrlCollage + "/data446_zps8889f147.png~original"));
		// Index 111. Four more collage pairs follow; the last of them, data450 at index 115, is
		// the final entry built from headerUrlCollage.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data451_zpsf44bd223.png~original", headerUrlCollage + "/data451_zps3fe8dba9.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data449_zpsb7678831.png~original", headerUrlCollage + "/data449_zpsa86b2182.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data448_zpsc1e3fd7d.png~original", headerUrlCollage + "/data448_zps28fb3709.png~original"));
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data447_zpse72f2cb8.png~original", headerUrlCollage + "/data447_zps1a690e80.png~original"));
		// Index 115, the last collage pair. The next add switches prefix, so the boundary between
		// the two folders in the result lies between indices 115 and 116.
		imageUrls.add(new ImageUrls(headerUrlCollage + "/Thumb/data450_zpsd636112d.png~original", headerUrlCollage + "/data450_zps5975a607.png~original"));

		// Index 116, first pair built from headerUrl, the seven-piece prefix. From here to the end
		// of the method every add uses headerUrl, 512 entries in all, and the file paths attach
		// after the prefix's last segment in the same way as in the collage entries.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data442_zpsb7c953c1.png~original", headerUrl + "/data442_zps81bfae43.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data436_zps16af999f.png~original", headerUrl + "/data436_zps65709ad7.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data440_zps3668ae4b.png~original", headerUrl + "/data440_zps1331f40c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data428_zpsf8dfc234.png~original", headerUrl + "/data428_zps729614e8.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data438_zps9d6d7ac8.png~original", headerUrl + "/data438_zps5f027f52.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data434_zpsbd5608bb.png~original", headerUrl + "/data434_zps672e281d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data425_zpsb6da25b3.png~original", headerUrl + "/data425_zpsfdf7d987.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data419_zpsee772679.png~original", headerUrl + "/data419_zpsfd779d3c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data418_zps1f0574b8.png~original", headerUrl + "/data418_zpsb0247e67.png~original"));
		// Index 125. In this first headerUrl group the numbers run from the 440s down toward the
		// 350s in no strict order; the list does not sort them, so a caller wanting numeric order
		// has to sort by parsing the number out of the file name.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data420_zps801f167e.png~original", headerUrl + "/data420_zps2e8a900f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data421_zpsa210d3f9.png~original", headerUrl + "/data421_zps0442b910.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data444_zps3385359f.png~original", headerUrl + "/data444_zps37320a73.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data445_zps6ad623f9.png~original", headerUrl + "/data445_zps75aaa144.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data443_zpsb65ce2b6.png~original", headerUrl + "/data443_zps2253e437.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data441_zps79493625.png~original", headerUrl + "/data441_zpsec0b6b23.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data439_zps82b9be2d.png~original", headerUrl + "/data439_zps82ae6942.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data433_zpsc13cf930.png~original", headerUrl + "/data433_zps08a95027.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data437_zps8323c6cd.png~original", headerUrl + "/data437_zps83b47eb2.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data435_zps1d6d629c.png~original", headerUrl + "/data435_zps66f1485c.png~original"));
		// Index 135, which is 19 entries past the folder boundary (135 − 116 = 19); counting from
		// index 116 is the simplest way to locate a headerUrl entry by its place among these adds.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data430_zpsaf071630.png~original", headerUrl + "/data430_zps9fdad2ec.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data431_zpsfe0504f1.png~original", headerUrl + "/data431_zps9f74f396.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data432_zps66de2c5f.png~original", headerUrl + "/data432_zpsa738ff46.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data429_zpsde7a0f31.png~original", headerUrl + "/data429_zps4b9906e5.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data427_zps03434f3f.png~original", headerUrl + "/data427_zps3c4897d2.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data426_zps53ca16b1.png~original", headerUrl + "/data426_zpsa13f213c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data422_zpsc23d7db7.png~original", headerUrl + "/data422_zpsd99cf157.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data424_zpsc64e1c77.png~original", headerUrl + "/data424_zpsc91e9d79.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data423_zpsebcb7b08.png~original", headerUrl + "/data423_zps853d282f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data416_zps7777ba89.png~original", headerUrl + "/data416_zps20136b0f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data415_zpsb0134866.png~original", headerUrl + "/data415_zpse74d1ba3.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data417_zpsb4c60f09.png~original", headerUrl + "/data417_zps657691ad.png~original"));
		// Index 147. On this line the thumbnail and full-size URLs differ only in the Thumb
		// segment and in the text after zps; the prefix, the stem with its number and the suffix
		// are identical in both arguments.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data405_zps44b6a518.png~original", headerUrl + "/data405_zps631f6f96.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data408_zps11d16fb8.png~original", headerUrl + "/data408_zps0b69f6f7.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data412_zpsd68021de.png~original", headerUrl + "/data412_zps70181761.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data411_zps8b487023.png~original", headerUrl + "/data411_zpsd97d3e67.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data413_zpscd496c1b.png~original", headerUrl + "/data413_zps29f81c67.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data410_zps7d9f6ec7.png~original", headerUrl + "/data410_zps4b64658d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data409_zps7bb520d9.png~original", headerUrl + "/data409_zps5c2f2480.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data406_zpsb8f0849c.png~original", headerUrl + "/data406_zpsf5a4d299.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data414_zps7a064705.png~original", headerUrl + "/data414_zps2406ef14.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data407_zpsa07b569e.png~original", headerUrl + "/data407_zps6518371f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data401_zpsb3634c9a.png~original", headerUrl + "/data401_zps6984976f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data402_zps17fb6b0b.png~original", headerUrl + "/data402_zpsc9ab71cd.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data403_zps6217c7a4.png~original", headerUrl + "/data403_zps6b165fd3.png~original"));
		// Index 160. data377 sits among the 400s here, while data378 and data376 appear later at
		// indices 184 and 185; an edit that assumes consecutive numbers are neighbouring entries
		// would touch the wrong pairs.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data377_zps3bf864b4.png~original", headerUrl + "/data377_zps175fed25.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data398_zpscb091c91.png~original", headerUrl + "/data398_zps2213f7c0.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data397_zps994fbd61.png~original", headerUrl + "/data397_zps83c7416f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data400_zpsd2fccb3a.png~original", headerUrl + "/data400_zps7f91bcca.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data399_zpsbeb3b372.png~original", headerUrl + "/data399_zps3790452c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data394_zps93439b4c.png~original", headerUrl + "/data394_zpsfd2c2cbe.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data395_zps8418875b.png~original", headerUrl + "/data395_zpsed3fe5fb.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data396_zpsb480feb7.png~original", headerUrl + "/data396_zpsdacbd222.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data393_zpsb558ae40.png~original", headerUrl + "/data393_zpsd22aa524.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data392_zps1623fefb.png~original", headerUrl + "/data392_zps9dc0e02f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data390_zps181d6a0a.png~original", headerUrl + "/data390_zps5965b448.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data391_zpsce20cff7.png~original", headerUrl + "/data391_zpsaa7388b0.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data387_zps5f9d59d8.png~original", headerUrl + "/data387_zpsb339cb01.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data389_zps2d17998e.png~original", headerUrl + "/data389_zpsc5db7bb8.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data380_zps5ec3bc8d.png~original", headerUrl + "/data380_zps3db83ab9.png~original"));
		// Index 175. data366 is likewise placed among the 380s, well before data364 and data365 at
		// indices 192 and 197, so neighbouring numbers can be far apart in the list.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data366_zps0e9d9896.png~original", headerUrl + "/data366_zps360a4ff4.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data386_zps53dbef31.png~original", headerUrl + "/data386_zpsa88a8f3d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data388_zps6988facd.png~original", headerUrl + "/data388_zpsad2fbe63.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data383_zpsf3a1a97b.png~original", headerUrl + "/data383_zps0354551b.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data385_zps220f8dee.png~original", headerUrl + "/data385_zpsac2307ae.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data384_zps46474dfe.png~original", headerUrl + "/data384_zps383b5a42.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data379_zpse6474070.png~original", headerUrl + "/data379_zpsbf2ab7df.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data382_zps00f341ee.png~original", headerUrl + "/data382_zpse0035f05.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data381_zps4f3e7cc2.png~original", headerUrl + "/data381_zps9891586e.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data378_zpsbc620244.png~original", headerUrl + "/data378_zps9c399c1d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data376_zpsa3867987.png~original", headerUrl + "/data376_zps6eb817e9.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data375_zps90d0bf88.png~original", headerUrl + "/data375_zps5a831733.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data374_zps68e20e93.png~original", headerUrl + "/data374_zps8e20ffb1.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data369_zps88b29619.png~original", headerUrl + "/data369_zps023eee20.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data373_zps5c6b2324.png~original", headerUrl + "/data373_zps3e6e2bb7.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data372_zpsb87c0e74.png~original", headerUrl + "/data372_zps41ee10d3.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data371_zps1f6b5b9d.png~original", headerUrl + "/data371_zps33704285.png~original"));
		// Index 192. All headerUrl entries together are subList(116, 628) of the result, the
		// counterpart of the collage range; both ranges shift when adds are inserted or removed
		// above them.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data364_zps784c09d6.png~original", headerUrl + "/data364_zps5d30f116.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data361_zpse47f6717.png~original", headerUrl + "/data361_zps3a60e221.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data367_zps30d57577.png~original", headerUrl + "/data367_zps2dc7ee5d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data368_zps432adba4.png~original", headerUrl + "/data368_zpse10ae9b1.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data363_zpsf2bc00ba.png~original", headerUrl + "/data363_zpsb096d2b5.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data365_zps7d4d263b.png~original", headerUrl + "/data365_zps0440aaf0.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data362_zps8f94ac80.png~original", headerUrl + "/data362_zpsf0c0ef36.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data357_zps50707013.png~original", headerUrl + "/data357_zps818e8b3e.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data355_zpsd7eaf414.png~original", headerUrl + "/data355_zpsff724ceb.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data358_zpsd35693f0.png~original", headerUrl + "/data358_zpsa24ab77f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data360_zpse8a26987.png~original", headerUrl + "/data360_zps1479f08e.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data359_zps47e0622d.png~original", headerUrl + "/data359_zps8e074e80.png~original"));
		// Index 204. The data-named run of this group ends five entries later at index 209, after
		// which the file stem changes for the next 76 entries.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data351_zps33a82e2f.png~original", headerUrl + "/data351_zpsd8a25b20.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data356_zps608be042.png~original", headerUrl + "/data356_zps54cbefd1.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data352_zps1ab50093.png~original", headerUrl + "/data352_zpsb2d4ae0b.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data353_zps516b2717.png~original", headerUrl + "/data353_zps79c494d2.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data350_zpseaebf018.png~original", headerUrl + "/data350_zpseab53cb3.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data354_zps033c5366.png~original", headerUrl + "/data354_zps68f18a65.png~original"));
		// Index 210. The file stem changes here from data followed by a number to d followed by a
		// number, still under headerUrl; 76 such entries follow in ascending order from d1 at
		// index 210 to d77 at index 285. Code that filters entries by the data stem would skip all
		// of them.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d1_zpse6fad3e7.png~original", headerUrl + "/d1_zps4fd93bcf.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d2_zps2eb0b5d9.png~original", headerUrl + "/d2_zps92bfa15d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d3_zps4051bed5.png~original", headerUrl + "/d3_zps378bb84a.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d4_zps41343253.png~original", headerUrl + "/d4_zps17eefa6a.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d5_zpsb6b0fc4a.png~original", headerUrl + "/d5_zps01266e6c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d6_zpsc897ace9.png~original", headerUrl + "/d6_zps9eda1897.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d7_zps7e7e0f47.png~original", headerUrl + "/d7_zps01e82ed7.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d8_zpsab824e44.png~original", headerUrl + "/d8_zps76a4e9e9.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d9_zpsf56e37df.png~original", headerUrl + "/d9_zps3cbf7f59.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d11_zps2c3235c2.png~original", headerUrl + "/d11_zps059e0a40.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d12_zps192ef637.png~original", headerUrl + "/d12_zps0bbe8710.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d13_zps1fe26b30.png~original", headerUrl + "/d13_zpscc23fb21.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d14_zps5c049a9a.png~original", headerUrl + "/d14_zpsb7a9ec06.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d15_zpsb1e30852.png~original", headerUrl + "/d15_zps16071be3.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d16_zpsfa234df0.png~original", headerUrl + "/d16_zps27eef173.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d17_zps0766039b.png~original", headerUrl + "/d17_zps700eb944.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d18_zps53af5467.png~original", headerUrl + "/d18_zps79923f3a.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d19_zps91fa8323.png~original", headerUrl + "/d19_zps6959ee20.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d20_zps0d082c96.png~original", headerUrl + "/d20_zps36bc4a0d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d21_zps817590c5.png~original", headerUrl + "/d21_zps6b2a9aa5.png~original"));
		// Index 230. d21 here and data21 at index 354 are separate pairs with unrelated text after
		// zps, so matching on the number alone would find both; a lookup needs the full file name.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d22_zps2d79c95c.png~original", headerUrl + "/d22_zps9e443311.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d23_zps9b111bf9.png~original", headerUrl + "/d23_zpsccd31724.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d24_zpsff7c7fd4.png~original", headerUrl + "/d24_zpse1a7f403.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d25_zps06d62d11.png~original", headerUrl + "/d25_zps20161746.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d26_zps98c75329.png~original", headerUrl + "/d26_zps42835ae3.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d27_zps8e7ce850.png~original", headerUrl + "/d27_zpsbd8376ac.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d28_zps812ec0d4.png~original", headerUrl + "/d28_zps32817975.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d29_zpsd8ba2d31.png~original", headerUrl + "/d29_zpsfdeb8b11.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d30_zps4593bab6.png~original", headerUrl + "/d30_zpse0b00597.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d31_zps0220f6e4.png~original", headerUrl + "/d31_zps7caebf1b.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d32_zps772646cc.png~original", headerUrl + "/d32_zps39969fed.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d33_zps8d7bf5e0.png~original", headerUrl + "/d33_zps459278d1.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d34_zps5368ddf3.png~original", headerUrl + "/d34_zps1e09639d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d35_zpsd6772295.png~original", headerUrl + "/d35_zpseb6c6072.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d36_zps0460c124.png~original", headerUrl + "/d36_zps904ddda8.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d37_zps348a6261.png~original", headerUrl + "/d37_zps893152db.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d38_zpsba04fa2f.png~original", headerUrl + "/d38_zps0702f60d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d39_zps2d79b525.png~original", headerUrl + "/d39_zps445023f7.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d40_zps6a2f4fd0.png~original", headerUrl + "/d40_zpsd0675459.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d41_zpsb07bafd1.png~original", headerUrl + "/d41_zps8a088403.png~original"));
		// Index 250. Adding a pair at the end of this run would make that pair index 286 and push
		// the first entry of the next group from 286 to 287, along with every entry after it.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d42_zpsad43f66e.png~original", headerUrl + "/d42_zps03a02323.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d43_zps33c3b7ce.png~original", headerUrl + "/d43_zps1f072f34.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d44_zps7072e107.png~original", headerUrl + "/d44_zps6086b3c9.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d45_zps9dc0e288.png~original", headerUrl + "/d45_zps1aa976c0.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d46_zpsf509d614.png~original", headerUrl + "/d46_zps5facfc48.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d47_zps4608bcd5.png~original", headerUrl + "/d47_zps1dd231aa.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d48_zpsf94a747f.png~original", headerUrl + "/d48_zps979c0942.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d49_zps46e4406a.png~original", headerUrl + "/d49_zpsf27cd7c6.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d50_zpsb14dd9a5.png~original", headerUrl + "/d50_zpsc5f7a47d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d51_zps3c7b4374.png~original", headerUrl + "/d51_zps19e4308a.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d52_zpseceb1dc4.png~original", headerUrl + "/d52_zps466e5077.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d53_zps1156483f.png~original", headerUrl + "/d53_zps9d4c8883.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d54_zpsd9e48827.png~original", headerUrl + "/d54_zps540ff556.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d55_zps0f0de5eb.png~original", headerUrl + "/d55_zps1281c473.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d56_zpsb5b886af.png~original", headerUrl + "/d56_zpsc4399fff.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d57_zps394e2f6d.png~original", headerUrl + "/d57_zps678bdae7.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d58_zps08a21aaa.png~original", headerUrl + "/d58_zps029debbb.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d59_zpsd2fdadbb.png~original", headerUrl + "/d59_zpse0f7c280.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d60_zps3342989d.png~original", headerUrl + "/d60_zps28f41f17.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d61_zpsed5b04f1.png~original", headerUrl + "/d61_zps247c7bfc.png~original"));
		// Index 270. Each call repeats 1256 concatenations, two per pair over 628 pairs, because
		// the prefixes are locals recomputed on every call; the literal path parts are constants,
		// but their joins with a prefix are not.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d62_zps603b3bc9.png~original", headerUrl + "/d62_zps884df74f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d63_zps179b9f44.png~original", headerUrl + "/d63_zpse4f95a92.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d64_zps50531a38.png~original", headerUrl + "/d64_zps02a78d6c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d65_zps60a3f574.png~original", headerUrl + "/d65_zpscd8cdfa5.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d66_zps72a300b1.png~original", headerUrl + "/d66_zps7c64b4e4.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d67_zpsdcd49e99.png~original", headerUrl + "/d67_zps38b3cf3e.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d68_zps4403900a.png~original", headerUrl + "/d68_zpse2144cba.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d69_zps4a6d4e33.png~original", headerUrl + "/d69_zps8330448b.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d70_zpsf12a1cfd.png~original", headerUrl + "/d70_zps9c6f4f81.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d71_zpse172396a.png~original", headerUrl + "/d71_zps2a366dd2.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d72_zpsdc4b92c8.png~original", headerUrl + "/d72_zpscc545af9.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d73_zps6459dd32.png~original", headerUrl + "/d73_zpscf82d322.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d74_zps287bce17.png~original", headerUrl + "/d74_zpse402f362.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d75_zpsabcd096c.png~original", headerUrl + "/d75_zpsdeb6e8ae.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d76_zps95a199a9.png~original", headerUrl + "/d76_zpsa5a107a0.png~original"));
		// Index 285, d77, last of the short-stem run; the next add returns to the data stem at
		// index 286 with no change of prefix.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/d77_zpsfc84060b.png~original", headerUrl + "/d77_zps5cbaad88.png~original"));

		// Index 286, first of the final and largest group: 342 headerUrl pairs ending at index
		// 627, the last entry of the list. The numbers are mixed again, starting 222, 221, 23, 15,
		// so position and number are unrelated throughout this group.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data222_zps5c53062b.png~original", headerUrl + "/data222_zps3d1c41bc.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data221_zpsc10d8bb7.png~original", headerUrl + "/data221_zpsf494f583.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data23_zpsce82f651.png~original", headerUrl + "/data23_zpsed09e5c0.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data15_zps2569b5ee.png~original", headerUrl + "/data15_zps797b3624.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data29_zps5a8f56e9.png~original", headerUrl + "/data29_zpse90ff87b.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data230_zps06ec1fc9.png~original", headerUrl + "/data230_zps49726ba7.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data229_zps8f343c91.png~original", headerUrl + "/data229_zps83cdc533.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data223_zps4dfebef8.png~original", headerUrl + "/data223_zps9e644976.png~original"));
		// Index 294 holds data1, so the lowest-numbered data file is far from the head of the
		// list; index 0 holds data524 from the collage folder.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data1_zpsdb51a977.png~original", headerUrl + "/data1_zps4849b687.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data162_zpsfd43ae5a.png~original", headerUrl + "/data162_zpsa8f44b66.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data170_zpsd4b64888.png~original", headerUrl + "/data170_zps016b1d34.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data175_zps1b1a5386.png~original", headerUrl + "/data175_zps7c76724d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data204_zps43ed11ea.png~original", headerUrl + "/data204_zps79a12c3a.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data203_zps98ff86b1.png~original", headerUrl + "/data203_zpscd411c50.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data178_zps3b563ec1.png~original", headerUrl + "/data178_zpsd159d613.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data149_zps2aa1b824.png~original", headerUrl + "/data149_zps32d9a368.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data214_zpsf11715f2.png~original", headerUrl + "/data214_zps594bc484.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data164_zps2e77bdc3.png~original", headerUrl + "/data164_zps4b3f9bc1.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data237_zps857f1640.png~original", headerUrl + "/data237_zps5d3875e4.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data243_zps2868ac8b.png~original", headerUrl + "/data243_zps17e58afa.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data251_zpsfb1eb9bd.png~original", headerUrl + "/data251_zps84eb2144.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data252_zps1039e801.png~original", headerUrl + "/data252_zps011b2258.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data232_zps30d84754.png~original", headerUrl + "/data232_zps2f19e867.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data217_zps7f1a6f93.png~original", headerUrl + "/data217_zps66eb1794.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data207_zps5fe57f1a.png~original", headerUrl + "/data207_zps10c1a8e5.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data220_zpsc58f21ed.png~original", headerUrl + "/data220_zps8c30c298.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data193_zpsb7bfe601.png~original", headerUrl + "/data193_zps98002b10.png~original"));
		// Index 313. data83 is placed here, while data82 and data84 sit at indices 409 and 410,
		// separated by most of the ascending run below.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data83_zps3f2cf105.png~original", headerUrl + "/data83_zps9eb248a4.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data199_zpscee3013f.png~original", headerUrl + "/data199_zps0fc776bf.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data195_zpsf7aadee3.png~original", headerUrl + "/data195_zps26c4eeb5.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data196_zpse0abccf6.png~original", headerUrl + "/data196_zps38c67268.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data58_zps75dd9743.png~original", headerUrl + "/data58_zps0e319df1.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data59_zps1c0cc905.png~original", headerUrl + "/data59_zpsedcb12b4.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data60_zps8b551ef1.png~original", headerUrl + "/data60_zps11639853.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data61_zps6370e542.png~original", headerUrl + "/data61_zps57c05a1a.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data183_zps616ec28c.png~original", headerUrl + "/data183_zps1c5ec0b3.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data180_zps0eaa88ab.png~original", headerUrl + "/data180_zps98638e76.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data181_zps31f2c213.png~original", headerUrl + "/data181_zps0238efe7.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data182_zps9ede6bb0.png~original", headerUrl + "/data182_zpsa78c305d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data163_zpsbb679443.png~original", headerUrl + "/data163_zps98b51ba5.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data154_zps59d7b5b5.png~original", headerUrl + "/data154_zps62baacd8.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data155_zpsa4fb91ca.png~original", headerUrl + "/data155_zpscdbf1d28.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data156_zps093b3bb9.png~original", headerUrl + "/data156_zps63e84c38.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data143_zps747154e7.png~original", headerUrl + "/data143_zpsf38fc67a.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data144_zps888ed9a0.png~original", headerUrl + "/data144_zpsa719868f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data140_zps8501ddcf.png~original", headerUrl + "/data140_zps429d5f63.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data141_zpsdb00a3d9.png~original", headerUrl + "/data141_zps811615f0.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data120_zps72566e2e.png~original", headerUrl + "/data120_zpsa7388820.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data117_zpsa60de614.png~original", headerUrl + "/data117_zps4e425690.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data109_zps76409cb9.png~original", headerUrl + "/data109_zpsd1893bbc.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data111_zpsd17bd9aa.png~original", headerUrl + "/data111_zpsba25a82d.png~original"));
		// Index 337, data2. From here the numbers climb one by one through data14 at index 349 and
		// then keep rising with occasional insertions, such as data169 at index 428 and data19 at
		// index 438 placed among higher numbers.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data2_zps2dc1f83d.png~original", headerUrl + "/data2_zps3bfe605c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data3_zpsbac1bb7c.png~original", headerUrl + "/data3_zpsdd00622a.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data4_zpsaa45aedc.png~original", headerUrl + "/data4_zps30a314b4.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data5_zpsc83daf7f.png~original", headerUrl + "/data5_zpse51853bb.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data6_zps28315691.png~original", headerUrl + "/data6_zps2bb0bf5c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data7_zps7d4b5a58.png~original", headerUrl + "/data7_zpsaf5be759.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data8_zpsd5571cc0.png~original", headerUrl + "/data8_zps9e7dee58.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data9_zpsec0076dd.png~original", headerUrl + "/data9_zpsc5854d46.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data10_zps65602c91.png~original", headerUrl + "/data10_zps3e844de4.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data11_zps3eb164ea.png~original", headerUrl + "/data11_zps8df6f484.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data12_zps945befed.png~original", headerUrl + "/data12_zps2d1faa8f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data13_zps3fca4795.png~original", headerUrl + "/data13_zpsaff40929.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data14_zps7bc1f9b1.png~original", headerUrl + "/data14_zps055db8fe.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data16_zps06e3663f.png~original", headerUrl + "/data16_zps7d112d38.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data17_zpsfa4d36b5.png~original", headerUrl + "/data17_zpsf2ecd234.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data18_zps9813b92a.png~original", headerUrl + "/data18_zpsdfc8e39d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data20_zps65e84565.png~original", headerUrl + "/data20_zps0c70b740.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data21_zps3021d3fe.png~original", headerUrl + "/data21_zps7125e60b.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data22_zps0e84dffb.png~original", headerUrl + "/data22_zps6f7e2685.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data24_zps8832e5b7.png~original", headerUrl + "/data24_zps2f122c8f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data25_zps2d96b879.png~original", headerUrl + "/data25_zps106ab657.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data26_zps39d38973.png~original", headerUrl + "/data26_zpsd07bfda9.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data27_zpse838c832.png~original", headerUrl + "/data27_zps450a93e7.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data28_zpsa47195e9.png~original", headerUrl + "/data28_zpsfc059111.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data30_zpsc60b1488.png~original", headerUrl + "/data30_zpsd86d2d17.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data31_zpsec664f8f.png~original", headerUrl + "/data31_zps59b4222a.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data32_zpsba23f3bd.png~original", headerUrl + "/data32_zps1bcd0fd8.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data33_zps5a1f6636.png~original", headerUrl + "/data33_zps01faa8a9.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data34_zps61e23ceb.png~original", headerUrl + "/data34_zps4309edf1.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data35_zps43b4c3f9.png~original", headerUrl + "/data35_zps956b5b0a.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data36_zps3efc7b02.png~original", headerUrl + "/data36_zps20d6f2ce.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data37_zps2dde2856.png~original", headerUrl + "/data37_zps45e47de3.png~original"));
		// Index 369. In this group the index is 286 plus the offset within the group; this is the
		// 84th pair, offset 83, and 286 + 83 = 369.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data38_zpsdddcf3ae.png~original", headerUrl + "/data38_zpsb6736b38.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data39_zps77608638.png~original", headerUrl + "/data39_zps248678c4.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data40_zpsc9af2239.png~original", headerUrl + "/data40_zps7f0ebcf1.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data41_zpsa8697b0b.png~original", headerUrl + "/data41_zps4f991450.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data42_zpsa80c33ca.png~original", headerUrl + "/data42_zps2a7e2240.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data43_zpsa6175af0.png~original", headerUrl + "/data43_zps2b49b95d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data44_zps2ffd6a98.png~original", headerUrl + "/data44_zps16dc4c94.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data45_zps09f1bb6b.png~original", headerUrl + "/data45_zps20bcdc79.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data46_zps139018ea.png~original", headerUrl + "/data46_zps91eea4dd.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data47_zps5a5f0466.png~original", headerUrl + "/data47_zpsb7d80cc5.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data48_zpsc424c1b2.png~original", headerUrl + "/data48_zps3e387cdc.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data49_zps4cd70e3b.png~original", headerUrl + "/data49_zps25e704b5.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data50_zps32617c58.png~original", headerUrl + "/data50_zpsaca496ec.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data51_zps7b95c1d7.png~original", headerUrl + "/data51_zps37b405cc.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data52_zpsa6c7124f.png~original", headerUrl + "/data52_zpse71dadad.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data53_zps2ef6981d.png~original", headerUrl + "/data53_zps5b385b6c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data54_zps8e7c6c7d.png~original", headerUrl + "/data54_zps763f9f04.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data55_zps92a7d762.png~original", headerUrl + "/data55_zps596b2c6c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data56_zps5aa7feb3.png~original", headerUrl + "/data56_zps142b0f0e.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data57_zps9eb2de12.png~original", headerUrl + "/data57_zps5e0d048b.png~original"));
		// Index 389. data58 to data61 were placed earlier at indices 317 to 320, which is why the
		// numbering jumps here from data57 to data62.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data62_zps4fafd22e.png~original", headerUrl + "/data62_zps04c212e7.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data63_zps4bfb088c.png~original", headerUrl + "/data63_zps00ff4709.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data64_zpsa2de5419.png~original", headerUrl + "/data64_zpsc44d9a28.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data65_zps9edfea79.png~original", headerUrl + "/data65_zpsad0eaff0.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data66_zps32e2a8d5.png~original", headerUrl + "/data66_zps8c719d7b.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data67_zpsb9d3de7a.png~original", headerUrl + "/data67_zpsdf41d9ce.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data68_zps6a3cd495.png~original", headerUrl + "/data68_zps1280867c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data69_zps86564b39.png~original", headerUrl + "/data69_zpsba66bafc.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data70_zpsa0af0700.png~original", headerUrl + "/data70_zpsdee06554.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data71_zps0d561370.png~original", headerUrl + "/data71_zpsabac5f0e.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data72_zps6b35321b.png~original", headerUrl + "/data72_zps99d8c1cf.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data73_zps2f21b556.png~original", headerUrl + "/data73_zps2e13d062.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data74_zps1a82e762.png~original", headerUrl + "/data74_zpsd8971c7b.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data75_zpsa857916b.png~original", headerUrl + "/data75_zpsf5923dbd.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data76_zpsd8d4406d.png~original", headerUrl + "/data76_zpscb5de596.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data77_zps7f3e103b.png~original", headerUrl + "/data77_zpsa7fd65e9.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data78_zpsa3a77f5e.png~original", headerUrl + "/data78_zpsd0a0f2da.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data79_zpsd6035653.png~original", headerUrl + "/data79_zpsd1a9985d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data80_zpsc5effbba.png~original", headerUrl + "/data80_zps56c24c4f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data81_zps5948f4fd.png~original", headerUrl + "/data81_zpsb3e6f0c9.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data82_zps9846b76b.png~original", headerUrl + "/data82_zpse06ff6ba.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data84_zps8928172d.png~original", headerUrl + "/data84_zps35f2ba6b.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data85_zps8b4b7cc6.png~original", headerUrl + "/data85_zpsfddf0691.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data86_zpse25174be.png~original", headerUrl + "/data86_zps80ebee15.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data87_zps9e4bd1f7.png~original", headerUrl + "/data87_zpscd5245fa.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data88_zpsd3dcc318.png~original", headerUrl + "/data88_zps74ec728e.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data89_zps7c38e46c.png~original", headerUrl + "/data89_zps4401f523.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data90_zpsd025fc7b.png~original", headerUrl + "/data90_zps99a4edd9.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data91_zps95b7b093.png~original", headerUrl + "/data91_zpsb978b1ce.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data92_zpsd3fa3b46.png~original", headerUrl + "/data92_zps9ad09af6.png~original"));
		// Index 419. Finding one URL in the result is a linear scan over up to 628 entries; a
		// caller doing many lookups can build its own map from the returned list once.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data93_zpsf21db66c.png~original", headerUrl + "/data93_zps58d40f96.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data94_zps046f4bb6.png~original", headerUrl + "/data94_zpsc2010628.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data95_zps71be6071.png~original", headerUrl + "/data95_zps63cb3d8a.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data96_zps9029317b.png~original", headerUrl + "/data96_zpsf6286f13.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data97_zpsc9eec08d.png~original", headerUrl + "/data97_zps20d80d06.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data98_zps1931520f.png~original", headerUrl + "/data98_zps46bf0357.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data99_zps8c70d808.png~original", headerUrl + "/data99_zpsdcbf50af.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data100_zpsa0f590d1.png~original", headerUrl + "/data100_zpsb06440db.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data101_zpsea0339b1.png~original", headerUrl + "/data101_zps9e9c17dd.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data169_zpsf7e3ee98.png~original", headerUrl + "/data169_zps1449b716.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data102_zps674525c7.png~original", headerUrl + "/data102_zpsc129b9f0.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data103_zpse54b49f0.png~original", headerUrl + "/data103_zpse5b673d2.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data104_zpsd1aee815.png~original", headerUrl + "/data104_zps11885e46.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data105_zps9fd06ce6.png~original", headerUrl + "/data105_zps6202220c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data106_zps15ccf28f.png~original", headerUrl + "/data106_zps018a06f9.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data107_zpsbcc00ddb.png~original", headerUrl + "/data107_zps27289c1d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data108_zpsf9700fe0.png~original", headerUrl + "/data108_zps78904fec.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data110_zpsef02f16f.png~original", headerUrl + "/data110_zpsf181679f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data112_zps1cac431e.png~original", headerUrl + "/data112_zps4e09e33e.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data19_zpsc9b62bb2.png~original", headerUrl + "/data19_zps62d71941.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data113_zps6b34a299.png~original", headerUrl + "/data113_zps7a549ce6.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data114_zpsef09d5c8.png~original", headerUrl + "/data114_zpsa06bec67.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data115_zps194ef6b0.png~original", headerUrl + "/data115_zps8dada6a3.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data116_zps658a5be0.png~original", headerUrl + "/data116_zps1acfdce2.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data118_zpsf4b5d120.png~original", headerUrl + "/data118_zpsfeb7c419.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data119_zpscca5d835.png~original", headerUrl + "/data119_zps11b2aebb.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data121_zps84c4dae0.png~original", headerUrl + "/data121_zps068d4dc4.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data122_zpsade681c9.png~original", headerUrl + "/data122png_zpsa35522e2.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data123_zpsa0ecc41d.png~original", headerUrl + "/data123_zps2b70ad85.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data124_zpsedd5cd81.png~original", headerUrl + "/data124_zps111449e8.png~original"));
		// Index 449. The count so far in this group is 164 pairs (449 − 286 + 1), leaving 178 to
		// come before the end of the list.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data125_zps64f5a0f6.png~original", headerUrl + "/data125_zps35ae5902.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data126_zpsa652e7c4.png~original", headerUrl + "/data126_zps5c880432.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data127_zpscd9e1445.png~original", headerUrl + "/data127_zps07daff90.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data128_zps818a20f1.png~original", headerUrl + "/data128_zpseb4f608c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data129_zps8f4487e7.png~original", headerUrl + "/data129_zpsd58666e7.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data130_zpsf33870a4.png~original", headerUrl + "/data130_zps50efd47a.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data131_zps4f9e61e0.png~original", headerUrl + "/data131_zps6c865f46.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data133_zps3b456fb7.png~original", headerUrl + "/data133_zps5a2b24a6.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data134_zps3419b19a.png~original", headerUrl + "/data134_zps17d2b468.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data135_zps33031956.png~original", headerUrl + "/data135_zps86920b7c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data136_zps2b7ee9f0.png~original", headerUrl + "/data136_zps1d447d4c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data137_zpse2a665c0.png~original", headerUrl + "/data137_zpsfc088a7f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data138_zps82a7c8bb.png~original", headerUrl + "/data138_zps1fa73dbe.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data139_zps358a2f9f.png~original", headerUrl + "/data139_zpseec412bd.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data142_zps489659fa.png~original", headerUrl + "/data142_zps2fd2fac3.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data145_zpsf986fd32.png~original", headerUrl + "/data145_zps1226607e.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data146_zps7ae8df59.png~original", headerUrl + "/data146_zps9f8376a0.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data147_zps627d19ad.png~original", headerUrl + "/data147_zpsf8e4e333.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data148_zps48efc140.png~original", headerUrl + "/data148_zps020461d3.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data150_zpsbf07396f.png~original", headerUrl + "/data150_zps1b718c36.png~original"));
		// Index 469. The three group sizes add up to the list size: 116 collage pairs plus 170 and
		// 342 headerUrl pairs give 628.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data151_zps46bae44e.png~original", headerUrl + "/data151_zps6c08c313.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data152_zps00897082.png~original", headerUrl + "/data152_zps75f14ff8.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data153_zpsb55705c8.png~original", headerUrl + "/data153_zpsa69b2836.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data157_zpsf84f375e.png~original", headerUrl + "/data157_zps622f759a.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data158_zps9b62890e.png~original", headerUrl + "/data158_zps96d70b4d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data159_zpscffa5093.png~original", headerUrl + "/data159_zps086d0145.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data160_zpsf6029c9e.png~original", headerUrl + "/data160_zps3729c325.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data161_zps8978e6d5.png~original", headerUrl + "/data161_zps64d6787b.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data165_zps36f74463.png~original", headerUrl + "/data165_zps4091f1b8.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data166_zps20a6bd22.png~original", headerUrl + "/data166_zpse85e1c71.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data167_zps81351ab1.png~original", headerUrl + "/data167_zpsde302cd3.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data168_zps22fb0403.png~original", headerUrl + "/data168_zps508ddade.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data132_zps80bfe3f0.png~original", headerUrl + "/data132_zpsfd6fd886.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data171_zpse2d71e85.png~original", headerUrl + "/data171_zps2d7c82fe.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data172_zpsc46bf7e3.png~original", headerUrl + "/data172_zpsf7789ca4.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data173_zpse3c08f78.png~original", headerUrl + "/data173_zps99411828.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data174_zpsab6f66a3.png~original", headerUrl + "/data174_zps9a3075ea.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data176_zps7c7b72a7.png~original", headerUrl + "/data176_zpsbb1bebad.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data177_zps9aec32a6.png~original", headerUrl + "/data177_zps47573221.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data179_zps7dbd9acb.png~original", headerUrl + "/data179_zps655ef64e.png~original"));
		// Index 489. Inserting a pair before this one would shift it and the 138 later entries up
		// by one, so stored indices from earlier calls would no longer match.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data184_zps680d1fdd.png~original", headerUrl + "/data184_zps37e27601.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data185_zps58cd814a.png~original", headerUrl + "/data185_zpsf78e9fe0.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data186_zpsf9f189ca.png~original", headerUrl + "/data186_zps914f606d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data187_zpsa38cdad6.png~original", headerUrl + "/data187_zps23707100.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data188_zpsc797a84f.png~original", headerUrl + "/data188_zps5659f7e3.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data189_zpsce6145ff.png~original", headerUrl + "/data189_zps4324feb5.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data190_zpscac0abc2.png~original", headerUrl + "/data190_zpsd3f79bd2.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data191_zps4e959eee.png~original", headerUrl + "/data191_zps8495d88f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data192_zpsea3343cc.png~original", headerUrl + "/data192_zpse7ba5385.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data194_zpsa651e79b.png~original", headerUrl + "/data194_zps64a93045.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data197_zps7e2d382e.png~original", headerUrl + "/data197_zpse704fc7b.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data200_zps0a53a60d.png~original", headerUrl + "/data200_zps4a200ccc.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data201_zpscfcc3f9b.png~original", headerUrl + "/data201_zps899c523b.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data202_zpsf080de1a.png~original", headerUrl + "/data202_zpsd182da9b.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data219_zps7827e1e1.png~original", headerUrl + "/data219_zpsc7bb60d7.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data215_zps86fe1d9c.png~original", headerUrl + "/data215_zpscef82305.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data211_zps28687bf4.png~original", headerUrl + "/data211_zps9911163c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data212_zps514753ae.png~original", headerUrl + "/data212_zpsfd3806c3.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data213_zps570e11dd.png~original", headerUrl + "/data213_zpsfe19243f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data205_zps1bf3aa55.png~original", headerUrl + "/data205_zpscf6351b9.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data209_zpsf3160a55.png~original", headerUrl + "/data209_zpsf48f2f90.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data206_zps2b37096a.png~original", headerUrl + "/data206_zpsab24d0c5.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data208_zps03acf5ed.png~original", headerUrl + "/data208_zps88837cfa.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data210_zps52479c9b.png~original", headerUrl + "/data210_zpsd0fb456b.png~original"));
		// Index 513. The 230s appear here after the 200s and 210s and before 241, so this stretch
		// of the group is ordered by hand rather than by number.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data239_zpsdca15cb7.png~original", headerUrl + "/data239_zps726595c5.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data238_zps84666ac6.png~original", headerUrl + "/data238_zpsed2ee514.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data234_zpsa2d98a8e.png~original", headerUrl + "/data234_zps48ca3c67.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data233_zpsa02a974d.png~original", headerUrl + "/data233_zps1e1d6ad4.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data218_zpsad7bc9b8.png~original", headerUrl + "/data218_zps6d6d1496.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data236_zps1f4f955c.png~original", headerUrl + "/data236_zps815130fe.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data235_zpsa9329e9c.png~original", headerUrl + "/data235_zps848f6919.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data228_zps64deaae8.png~original", headerUrl + "/data228_zps72dca3b4.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data231_zps0bded82e.png~original", headerUrl + "/data231_zpsed508efb.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data224_zps0b934803.png~original", headerUrl + "/data224_zpsd904efe9.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data227_zpse91d2b52.png~original", headerUrl + "/data227_zps0956b7c0.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data226_zps19b053d1.png~original", headerUrl + "/data226_zpse89337fe.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data225_zps85ceb699.png~original", headerUrl + "/data225_zps8474c594.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data241_zpsebed7c52.png~original", headerUrl + "/data241_zpsfcb05aa1.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data242_zpsc07d738e.png~original", headerUrl + "/data242_zpsc247abec.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data250_zps4e747317.png~original", headerUrl + "/data250_zpsfbd1d8d0.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data248_zps448e806b.png~original", headerUrl + "/data248_zpsb6d47ed4.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data247_zps21fe23f0.png~original", headerUrl + "/data247_zps6bfecdf4.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data249_zps94c857ee.png~original", headerUrl + "/data249_zpsb78e2a87.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data244_zps07079a3c.png~original", headerUrl + "/data244_zps603d0faa.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data245_zpsb313fa6e.png~original", headerUrl + "/data245_zps87594cdb.png~original"));
		// Index 534. The numbers jump here from the 240s to 284 and then cover 253 to 284 in mixed
		// order over the next 31 entries, ending with data257 at index 564.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data284_zps4ac5324d.png~original", headerUrl + "/data284_zps8d1e1fa9.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data283_zps01747f02.png~original", headerUrl + "/data283_zps534de149.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data281_zps9f764839.png~original", headerUrl + "/data281_zps28646239.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data280_zps01a6b448.png~original", headerUrl + "/data280_zpsc738523a.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data282_zps4a3f1089.png~original", headerUrl + "/data282_zps9b048c08.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data278_zpsbf36b6d8.png~original", headerUrl + "/data278_zps532c3c6d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data274_zps8a8cf7c1.png~original", headerUrl + "/data274_zps0f3a159f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data279_zps8eaf4637.png~original", headerUrl + "/data279_zps36920406.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data276_zps1d69a444.png~original", headerUrl + "/data276_zpsbab6e994.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data277_zps8322beb6.png~original", headerUrl + "/data277_zps2f789214.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data275_zps2a28b079.png~original", headerUrl + "/data275_zps341a2ef3.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data272_zpsd714303f.png~original", headerUrl + "/data272_zps8bebbc31.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data270_zps327c6535.png~original", headerUrl + "/data270_zpse5491edc.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data273_zps8be52d94.png~original", headerUrl + "/data273_zps107d0506.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data268_zpsd1553d2a.png~original", headerUrl + "/data268_zpsc33faf5c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data271_zps44d274bd.png~original", headerUrl + "/data271_zpsdb8e8e04.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data267_zps91c06844.png~original", headerUrl + "/data267_zps3b30cd64.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data265_zps6c7ca761.png~original", headerUrl + "/data265_zps251a8946.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data263_zpsef4dfde6.png~original", headerUrl + "/data263_zps33d56c9f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data266_zpsfffa32de.png~original", headerUrl + "/data266_zps1818a173.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data253_zpsa7ed3ab4.png~original", headerUrl + "/data253_zps2a48a992.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data262_zps5b31f6fb.png~original", headerUrl + "/data262_zps70355a5b.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data264_zpsb34524e3.png~original", headerUrl + "/data264_zpsc274bae1.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data261_zpsa1a8cc41.png~original", headerUrl + "/data261_zps0c3eed4c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data255_zps23c0537d.png~original", headerUrl + "/data255_zps7f5af0e4.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data254_zps022e8143.png~original", headerUrl + "/data254_zps831eb17a.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data260_zps2046ba32.png~original", headerUrl + "/data260_zps62afca77.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data259_zpsee58c124.png~original", headerUrl + "/data259_zpsb5f17344.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data258_zps91851044.png~original", headerUrl + "/data258_zpse9dd4614.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data256_zps16a1ae93.png~original", headerUrl + "/data256_zps5ddb30ec.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data257_zpsd1ea3936.png~original", headerUrl + "/data257_zps04d5fc32.png~original"));
		// Index 565, data320. A further run covers numbers down to 285 in mixed order, with
		// data285 at index 583 placed between 324 and 323.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data320_zpscd1c1180.png~original", headerUrl + "/data320_zps6f9f87f3.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data319_zps6e4fefff.png~original", headerUrl + "/data319_zps5d71963e.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data337_zps82e565db.png~original", headerUrl + "/data337_zps25e5e16d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data336_zps10788029.png~original", headerUrl + "/data336_zpse2a0a4cd.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data335_zps106a5a29.png~original", headerUrl + "/data335_zps4795a8ed.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data334_zps7f9ec357.png~original", headerUrl + "/data334_zps65b54ebb.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data332_zps3f281310.png~original", headerUrl + "/data332_zpsb564e2c4.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data329_zpsfd3bffef.png~original", headerUrl + "/data329_zps0d614763.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data333_zps09c896ed.png~original", headerUrl + "/data333_zpsfe41b6ca.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data331_zps5f287b49.png~original", headerUrl + "/data331_zpscc938a57.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data330_zpse70d625f.png~original", headerUrl + "/data330_zps8b3bd368.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data327_zps903e9747.png~original", headerUrl + "/data327_zpsde561f0e.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data326_zps38d149bf.png~original", headerUrl + "/data326_zps085e4aea.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data325_zps64cbf132.png~original", headerUrl + "/data325_zpsdc9b1c0a.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data328_zps9b36c444.png~original", headerUrl + "/data328_zps91e4ae2d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data321_zpsee47a676.png~original", headerUrl + "/data321_zpsceaa5836.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data322_zpsfe1df75a.png~original", headerUrl + "/data322_zps6b5fd1f8.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data324_zps144e67e8.png~original", headerUrl + "/data324_zps9a40a0b2.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data285_zpscb3184be.png~original", headerUrl + "/data285_zps3c852dab.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data323_zps39cde416.png~original", headerUrl + "/data323_zps73256008.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data318_zps5d8028ef.png~original", headerUrl + "/data318_zpse8d20606.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data317_zps944b14d5.png~original", headerUrl + "/data317_zpsf712d9cf.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data314_zps31c5dbfb.png~original", headerUrl + "/data314_zps5911d366.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data316_zpsab29595a.png~original", headerUrl + "/data316_zpsd31ab9cb.png~original"));
		// Index 589. Like every headerUrl entry, this pair is built from the joined seven-piece
		// prefix, so changing any piece of that array changes this URL too.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data312_zps68d24103.png~original", headerUrl + "/data312_zpsf33f95f3.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data313_zpsd4bb6849.png~original", headerUrl + "/data313_zps60cb6859.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data315_zps75815e17.png~original", headerUrl + "/data315_zps58e8425d.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data311_zpsc9c36412.png~original", headerUrl + "/data311_zpscb038f14.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data310_zps03bab2a2.png~original", headerUrl + "/data310_zpse33461eb.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data307_zps97853d92.png~original", headerUrl + "/data307_zpsf42fd91f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data305_zps56190479.png~original", headerUrl + "/data305_zps8dc34719.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data304_zps12656ef2.png~original", headerUrl + "/data304_zps8d2e49d6.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data308_zps1a779eb3.png~original", headerUrl + "/data308_zpse937b659.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data309_zps0fd5f76b.png~original", headerUrl + "/data309_zps6e3be21f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data306_zpsb77f68d0.png~original", headerUrl + "/data306_zps1a8a5f73.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data303_zps300aa1b7.png~original", headerUrl + "/data303_zpsaf82df5f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data301_zpsa66369eb.png~original", headerUrl + "/data301_zps1adbaba4.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data302_zpsdd3cf217.png~original", headerUrl + "/data302_zps6c81ddbf.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data299_zps42fd53bb.png~original", headerUrl + "/data299_zpsa0ed54e5.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data297_zpsb7db378e.png~original", headerUrl + "/data297_zpsf7971a47.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data295_zps06ba44fc.png~original", headerUrl + "/data295_zps7f1bdb8e.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data300_zps170ec3c7.png~original", headerUrl + "/data300_zpsc922ae87.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data294_zps06dc3c21.png~original", headerUrl + "/data294_zps6394eb01.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data298_zps8946aec8.png~original", headerUrl + "/data298_zps12bcfc35.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data296_zps73e9df11.png~original", headerUrl + "/data296_zpsf644f657.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data286_zps3d0dabfd.png~original", headerUrl + "/data286_zpsf9071543.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data293_zps0e86ad75.png~original", headerUrl + "/data293_zps63b6919f.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data291_zps3d989678.png~original", headerUrl + "/data291_zpse50b1d07.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data292_zps6d10b89b.png~original", headerUrl + "/data292_zps08c1828a.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data289_zps98f05d0b.png~original", headerUrl + "/data289_zpsd7897098.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data287_zps18dcf1cc.png~original", headerUrl + "/data287_zps2e45c311.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data288_zpsd7f58d27.png~original", headerUrl + "/data288_zpsd4d8182c.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data290_zpsd8e2641d.png~original", headerUrl + "/data290_zps57cce7e9.png~original"));
		// Index 618, start of the last ten pairs, indices 618 to 627, which hold numbers 338 to
		// 348 in mixed order.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data348_zpse7fcafd1.png~original", headerUrl + "/data348_zps132bfd51.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data345_zps0adcc135.png~original", headerUrl + "/data345_zpsee617546.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data346_zpsb92f2bf9.png~original", headerUrl + "/data346_zpsc34dc9e4.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data347_zpse37d6271.png~original", headerUrl + "/data347_zps83ea7ea6.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data344_zps7dc552f7.png~original", headerUrl + "/data344_zps8edfdd83.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data339_zps38d773d1.png~original", headerUrl + "/data339_zps41624527.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data341_zps9b3bbc7d.png~original", headerUrl + "/data341_zpscfb84e89.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data343_zpseee19cea.png~original", headerUrl + "/data343_zpsb8d90ffb.png~original"));
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data338_zpsc99ea0db.png~original", headerUrl + "/data338_zpsf815a5fe.png~original"));
		// Index 627, the final entry, bringing the size to 628. Appending after it changes the
		// size but moves no existing index.
		imageUrls.add(new ImageUrls(headerUrl + "/Thumb/data342_zps461136de.png~original", headerUrl + "/data342_zps0ea377db.png~original"));

		// Returns the list itself, not a copy or an unmodifiable view, so the caller owns it
		// outright; since each call builds a new list, changes made by one caller affect only that
		// caller's list, and a later call starts again from these 628 entries.
		return imageUrls;
	}

}
