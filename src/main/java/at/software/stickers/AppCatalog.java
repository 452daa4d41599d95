/*
 * Builds the app's fixed catalogues: sticker messages, numbered photo effects, and a list of
 * related apps to promote. Each method creates a new list on every call, so a caller may reorder
 * or change it without affecting later calls. getListApp takes an index order from RandomUtil and
 * drops the entry whose package matches the calling activity's own. getListAppforRecomand then
 * stable-sorts that result with InstalledLastComparator, so apps not yet installed come first
 * while the RandomUtil order holds within each group. Only the app list needs an Activity; the
 * other two lists are built from resource ids and literals alone.
 */
package at.software.stickers;

import android.app.Activity;
import android.graphics.Color;

import at.software.vn.funnyphoto.R;
import at.software.model.AppInfo;
import at.software.model.MessageItem;
import at.software.model.NamedResource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import taurus.util.RandomUtil;

/**
 * Holds no state: every method builds its result from resource ids and literals at call time.
 */
public final class AppCatalog {
	/**
	 * Returns the sticker messages in the order they are added here. Each entry pairs a full
	 * drawable with its thumbnail drawable and one of Color.BLUE, Color.BLACK or Color.WHITE.
	 */
	public static List<MessageItem> listMessage() {
		// A fresh ArrayList per call, so a caller that removes or reorders entries does not change
		// what the next call returns.
		List<MessageItem> messages = new ArrayList<MessageItem>();
		// The first entry is the only one using Color.BLUE; every later entry uses black or white.
		messages.add(new MessageItem(R.drawable.date, R.drawable.dateThumb, Color.BLUE));
		messages.add(new MessageItem(R.drawable.dogChaseCan, R.drawable.dogChaseCanThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.callMeLater, R.drawable.callMeLaterThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.busyRightNow, R.drawable.busyRightNowThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.merryChristmas, R.drawable.merryChristmasThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.HappyNewYear, R.drawable.HappyNewYearThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.HappyBirthday, R.drawable.HappyBirthdayThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.enjoyYou, R.drawable.enjoyYouThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.stressHurtme, R.drawable.stressHurtmeThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.tomorrowEveryone, R.drawable.tomorrowEveryoneThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.cheersToTonight, R.drawable.cheersToTonightThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.lifeIsPrizeless, R.drawable.lifeIsPrizelessThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.OhMama, R.drawable.OhMamaThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.peopleJobAddict, R.drawable.peopleJobAddictThumb,
				Color.WHITE));
		messages.add(new MessageItem(R.drawable.mySmile, R.drawable.mySmileThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.friendsForever, R.drawable.friendsForeverThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.iLostIt, R.drawable.iLostItThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.peopleStop, R.drawable.peopleStopThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.strongMan, R.drawable.strongManThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.idontNo, R.drawable.idontNoThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.friendsGame, R.drawable.friendsGameThumb, Color.WHITE));
		messages.add(new MessageItem(R.drawable.becauseIamME, R.drawable.becauseIamMEThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.stopPeople, R.drawable.stopPeopleThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.whatDoLaughing, R.drawable.whatDoLaughingThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.strongGirl, R.drawable.strongGirlThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.getAlife, R.drawable.getAlifeThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.happyYaknow, R.drawable.happyYaknowThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.shitHappens, R.drawable.shitHappensThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.diggingZombieTunnel, R.drawable.diggingZombieTunnelThumb,
				Color.WHITE));
		messages.add(new MessageItem(R.drawable.earthLittleIsle, R.drawable.earthLittleIsleThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.fatWantEat, R.drawable.fatWantEatThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.firstLoveForever, R.drawable.firstLoveForeverThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.goodMorningBuddies, R.drawable.goodMorningBuddiesThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.happyKite, R.drawable.happyKiteThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.happyMarriedMan, R.drawable.happyMarriedManThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.imGod, R.drawable.imGodThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.holidayFun, R.drawable.holidayFunThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.martiansInvasion, R.drawable.martiansInvasionThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.noTermalPaper, R.drawable.noTermalPaperThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.poorGuy, R.drawable.poorGuyThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.poosTwins, R.drawable.poosTwinsThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.predictorZombie, R.drawable.predictorZombieThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.teaTimeParty, R.drawable.teaTimePartyThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.takeItEasyFatBoy, R.drawable.takeItEasyFatBoyThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.kababHaiti, R.drawable.kababHaitiThumb, Color.WHITE));
		messages.add(new MessageItem(R.drawable.keepGoing, R.drawable.keepGoingThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.iCryingNow, R.drawable.iCryingNowThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.idiocyIsHard, R.drawable.idiocyIsHardThumb,
				Color.WHITE));
		messages.add(new MessageItem(R.drawable.needBeer, R.drawable.needBeerThumb, Color.WHITE));
		messages.add(new MessageItem(R.drawable.oh_wowSex, R.drawable.oh_wowSexThumb, Color.WHITE));
		messages.add(new MessageItem(R.drawable.please_no_please, R.drawable.please_no_pleaseThumb,
				Color.WHITE));
		messages.add(new MessageItem(R.drawable.dontStopTheLeaf, R.drawable.dontStopTheLeafThumb,
				Color.BLACK));
		messages.add(new MessageItem(R.drawable.iAm, R.drawable.iAmThumb, Color.WHITE));
		messages.add(new MessageItem(R.drawable.killWally, R.drawable.killWallyThumb, Color.WHITE));
		messages.add(new MessageItem(R.drawable.lazyDay, R.drawable.lazyDayThumb, Color.WHITE));
		messages.add(new MessageItem(R.drawable.itsGuy, R.drawable.itsGuyThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.lovingYouYou, R.drawable.lovingYouYouThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.lolLightBulbs, R.drawable.lolLightBulbsThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.reverseGravity, R.drawable.reverseGravityThumb, Color.WHITE));
		messages.add(new MessageItem(R.drawable.thisSweedishLife, R.drawable.thisSweedishLifeThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.proudeDrCall, R.drawable.proudeDrCallThumb, Color.WHITE));
		messages.add(new MessageItem(R.drawable.callMeBeerKing, R.drawable.callMeBeerKingThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.notMenInSudaderabia, R.drawable.notMenInSudaderabiaThumb, Color.WHITE));
		messages.add(new MessageItem(R.drawable.smoothScince, R.drawable.smoothScinceThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.lying, R.drawable.lyingThumb, Color.BLACK));
		messages.add(new MessageItem(R.drawable.antiSmock, R.drawable.antiSmockThumb, Color.BLACK));

		return messages;
	}

	/**
	 * Returns the photo effects with ids 1 to 20 in ascending order, so each id equals its list
	 * position plus one (index 0 holds id 1, index 19 holds id 20). Each entry also carries a
	 * preview drawable and a lowercase name.
	 */
	public static List<NamedResource> listEffect() {
		List<NamedResource> effects = new ArrayList<NamedResource>();
		effects.add(new NamedResource(1, R.drawable.effectGray, "gray"));
		effects.add(new NamedResource(2, R.drawable.effectBlock, "block"));
		effects.add(new NamedResource(3, R.drawable.effectBlur, "blur"));
		effects.add(new NamedResource(4, R.drawable.effectHdr, "hdr"));
		effects.add(new NamedResource(5, R.drawable.effectInvert, "invert"));
		effects.add(new NamedResource(6, R.drawable.effectLight, "light"));
		effects.add(new NamedResource(7, R.drawable.effectLomo, "lomo"));
		effects.add(new NamedResource(8, R.drawable.effectNeon, "neon"));
		effects.add(new NamedResource(9, R.drawable.effectOil, "oil"));
		effects.add(new NamedResource(10, R.drawable.effectOld, "old"));
		effects.add(new NamedResource(11, R.drawable.effectPixelate, "pixelate"));
		effects.add(new NamedResource(12, R.drawable.effectRelief, "relief"));
		effects.add(new NamedResource(13, R.drawable.effectSharpen, "sharpen"));
		effects.add(new NamedResource(14, R.drawable.effectGlow, "glow"));
		effects.add(new NamedResource(15, R.drawable.effectTv, "tv"));
		effects.add(new NamedResource(16, R.drawable.effectSketch, "sketch"));
		effects.add(new NamedResource(17, R.drawable.effectContrast, "contrast"));
		effects.add(new NamedResource(18, R.drawable.effectSnow, "snow"));
		effects.add(new NamedResource(19, R.drawable.effectSepiaToning, "sepiatoning"));
		// This name contains a space, while "sepiatoning" above is written as one word, so code
		// matching effects by name must use these exact strings.
		effects.add(new NamedResource(20, R.drawable.effectBlackSpots, "black spots"));
		return effects;
	}

	/** Sorts apps that are not installed before installed ones. */
	public static final class InstalledLastComparator implements
			Comparator<AppInfo> {
		/**
		 * Maps installed to 1 and not installed to 0, then subtracts, so the result is only -1, 0
		 * or 1 and cannot overflow. Example: lhs not installed and rhs installed gives 0 - 1 = -1,
		 * which places lhs first. Two apps with the same state give 0, so a stable sort keeps
		 * their existing relative order.
		 */
		@Override
		public final int compare(AppInfo lhs, AppInfo rhs) {
			int installedLhs = lhs.isInstalled() ? 1 : 0;
			int installedRhs = rhs.isInstalled() ? 1 : 0;
			return installedLhs - installedRhs;
		}
	}

	/**
	 * Builds one AppInfo per related app from a banner drawable, a name string, a package name and
	 * an icon drawable. It returns them in the order given by RandomUtil, leaving out any entry
	 * for the calling app itself. The activity is passed to every AppInfo constructor, and its
	 * package name drives the exclusion, so a null activity fails with a NullPointerException.
	 */
	public static List<AppInfo> getListApp(Activity activity) {
		List<AppInfo> lst = new ArrayList<AppInfo>();
		lst.add(new AppInfo(activity, R.drawable.bannerArtphotostudio, R.string.imageArtphotostudio,
				"at.software.vn.artphotostudio", R.drawable.iconArtphotostudio));
		lst.add(new AppInfo(activity, R.drawable.bannerArtphotostudio, R.string.imageCollagelove,
				"at.software.vn.collagelove", R.drawable.iconCollagelove));
		lst.add(new AppInfo(activity, R.drawable.bannerHalloween, R.string.imageHalloween,
				"at.software.vn.halloween", R.drawable.iconHalloween));
		lst.add(new AppInfo(activity, R.drawable.bannerFunnyphoto, R.string.imageFunnyphoto,
				"at.software.vn.funnyphoto", R.drawable.iconFunnyphoto));
		lst.add(new AppInfo(activity, R.drawable.bannerNoenframes, R.string.imageNoenframes,
				"at.software.vn.noenframes", R.drawable.iconNoenframes));
		lst.add(new AppInfo(activity, R.drawable.bannerFlowerframe, R.string.imageFlowerframe,
				"at.software.vn.flowerframe", R.drawable.iconFlowerframe));
		lst.add(new AppInfo(activity, R.drawable.bannerFacechanger, R.string.imageFacechanger,
				"at.software.vn.facechanger", R.drawable.iconFacechanger));
		lst.add(new AppInfo(activity, R.drawable.bannerBabyframe, R.string.imageBabyframe,
				"at.software.vn.babyframe", R.drawable.iconBabyframe));
		lst.add(new AppInfo(activity, R.drawable.bannerWeddingframe, R.string.imageWeddingframe,
				"at.software.vn.weddingframe", R.drawable.iconWeddingframe));
		lst.add(new AppInfo(activity, R.drawable.bannerLoveframe, R.string.imageLoveframe,
				"at.software.vn.loveframe", R.drawable.iconLoveframe));
		lst.add(new AppInfo(activity, R.drawable.bannerTrollface, R.string.imageTrollface,
				"at.software.vn.trollface", R.drawable.iconTrollface));
		lst.add(new AppInfo(activity, R.drawable.bannerAutumnphoto, R.string.imageAutumnphoto,
				"at.software.vn.autumnphoto", R.drawable.iconAutumnphoto));
		lst.add(new AppInfo(activity, R.drawable.bannerArtoverlapping, R.string.imageArtoverlapping,
				"at.software.vn.artoverlapping", R.drawable.iconArtoverlapping));

		// Passes lst.size() as both arguments. The loop below uses each returned value directly
		// with lst.get, so every index must lie in 0 to size-1, or get throws
		// IndexOutOfBoundsException. If an index came back twice, that app would appear twice in
		// the result.
		List<Integer> indexes = new RandomUtil()
				.getRandomNotDuplicate(lst.size(), lst.size());
		List<AppInfo> lstReturn = new ArrayList<AppInfo>();
		// The output order follows the order of indexes, not the order in which the apps are added
		// above.
		for (int i : indexes) {
			// Compares against the running app's package name so the app never recommends itself.
			// Running as at.software.vn.funnyphoto drops that one entry, and a package not listed
			// here drops none.
			if (!lst.get(i).getPackageName()
					.equals(activity.getPackageName()))
				lstReturn.add(lst.get(i));

		}
		return lstReturn;
	}

	/**
	 * Returns the list from getListApp, reordered so apps whose isInstalled() is false come first.
	 * Sorting in place is allowed because getListApp returns a new ArrayList on each call.
	 * Collections.sort is stable, so the RandomUtil order is kept within both the not-installed
	 * group and the installed group. Example: [A installed, B not, C installed, D not] becomes [B,
	 * D, A, C].
	 */
	public static List<AppInfo> getListAppforRecomand(Activity activity) {
		List<AppInfo> list = getListApp(activity);
		Collections.sort(list, new InstalledLastComparator());
		return list;
	}

}
