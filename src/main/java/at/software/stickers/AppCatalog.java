package at.software.stickers;

import android.app.Activity;
import android.graphics.Color;

import at.software.resources.app.ids.DrawableRes;
import at.software.resources.app.ids.ImageIds;
import at.software.model.AppInfo;
import at.software.model.MessageItem;
import at.software.model.NamedResource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import taurus.util.RandomUtil;

public final class AppCatalog {
	/**
	 * Each item pairs a full-size drawable with its thumbnail and a color constant from
	 * android.graphics.Color. A new list is built on every call, so a caller may add, remove or
	 * reorder items without affecting later calls. Items come back in the order they are added
	 * here.
	 */
	public static List<MessageItem> listMessage() {
		List<MessageItem> messages = new ArrayList<MessageItem>();
		messages.add(new MessageItem(DrawableRes.date, DrawableRes.dateThumb, Color.BLUE));
		messages.add(new MessageItem(DrawableRes.dogChaseCan, DrawableRes.dogChaseCanThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.callMeLater, DrawableRes.callMeLaterThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.busyRightNow, DrawableRes.busyRightNowThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.merryChristmas, DrawableRes.merryChristmasThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.HappyNewYear, DrawableRes.HappyNewYearThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.HappyBirthday, DrawableRes.HappyBirthdayThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.enjoyYou, DrawableRes.enjoyYouThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.stressHurtme, DrawableRes.stressHurtmeThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.tomorrowEveryone, DrawableRes.tomorrowEveryoneThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.cheersToTonight, DrawableRes.cheersToTonightThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.lifeIsPrizeless, DrawableRes.lifeIsPrizelessThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.OhMama, DrawableRes.OhMamaThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.peopleJobAddict, DrawableRes.peopleJobAddictThumb,
				Color.WHITE));
		messages.add(new MessageItem(DrawableRes.mySmile, DrawableRes.mySmileThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.friendsForever, DrawableRes.friendsForeverThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.iLostIt, DrawableRes.iLostItThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.peopleStop, DrawableRes.peopleStopThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.strongMan, DrawableRes.strongManThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.idontNo, DrawableRes.idontNoThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.friendsGame, DrawableRes.friendsGameThumb, Color.WHITE));
		messages.add(new MessageItem(DrawableRes.becauseIamME, DrawableRes.becauseIamMEThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.stopPeople, DrawableRes.stopPeopleThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.whatDoLaughing, DrawableRes.whatDoLaughingThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.strongGirl, DrawableRes.strongGirlThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.getAlife, DrawableRes.getAlifeThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.happyYaknow, DrawableRes.happyYaknowThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.shitHappens, DrawableRes.shitHappensThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.diggingZombieTunnel, DrawableRes.diggingZombieTunnelThumb,
				Color.WHITE));
		messages.add(new MessageItem(DrawableRes.earthLittleIsle, DrawableRes.earthLittleIsleThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.fatWantEat, DrawableRes.fatWantEatThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.firstLoveForever, DrawableRes.firstLoveForeverThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.goodMorningBuddies, DrawableRes.goodMorningBuddiesThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.happyKite, DrawableRes.happyKiteThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.happyMarriedMan, DrawableRes.happyMarriedManThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.imGod, DrawableRes.imGodThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.holidayFun, DrawableRes.holidayFunThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.martiansInvasion, DrawableRes.martiansInvasionThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.noTermalPaper, DrawableRes.noTermalPaperThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.poorGuy, DrawableRes.poorGuyThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.poosTwins, DrawableRes.poosTwinsThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.predictorZombie, DrawableRes.predictorZombieThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.teaTimeParty, DrawableRes.teaTimePartyThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.takeItEasyFatBoy, DrawableRes.takeItEasyFatBoyThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.kababHaiti, DrawableRes.kababHaitiThumb, Color.WHITE));
		messages.add(new MessageItem(DrawableRes.keepGoing, DrawableRes.keepGoingThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.iCryingNow, DrawableRes.iCryingNowThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.idiocyIsHard, DrawableRes.idiocyIsHardThumb,
				Color.WHITE));
		messages.add(new MessageItem(DrawableRes.needBeer, DrawableRes.needBeerThumb, Color.WHITE));
		messages.add(new MessageItem(DrawableRes.oh_wowSex, DrawableRes.oh_wowSexThumb, Color.WHITE));
		messages.add(new MessageItem(DrawableRes.please_no_please, DrawableRes.please_no_pleaseThumb,
				Color.WHITE));
		messages.add(new MessageItem(DrawableRes.dontStopTheLeaf, DrawableRes.dontStopTheLeafThumb,
				Color.BLACK));
		messages.add(new MessageItem(DrawableRes.iAm, DrawableRes.iAmThumb, Color.WHITE));
		messages.add(new MessageItem(DrawableRes.killWally, DrawableRes.killWallyThumb, Color.WHITE));
		messages.add(new MessageItem(DrawableRes.lazyDay, DrawableRes.lazyDayThumb, Color.WHITE));
		messages.add(new MessageItem(DrawableRes.itsGuy, DrawableRes.itsGuyThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.lovingYouYou, DrawableRes.lovingYouYouThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.lolLightBulbs, DrawableRes.lolLightBulbsThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.reverseGravity, DrawableRes.reverseGravityThumb, Color.WHITE));
		messages.add(new MessageItem(DrawableRes.thisSweedishLife, DrawableRes.thisSweedishLifeThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.proudeDrCall, DrawableRes.proudeDrCallThumb, Color.WHITE));
		messages.add(new MessageItem(DrawableRes.callMeBeerKing, DrawableRes.callMeBeerKingThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.notMenInSudaderabia, DrawableRes.notMenInSudaderabiaThumb, Color.WHITE));
		messages.add(new MessageItem(DrawableRes.smoothScince, DrawableRes.smoothScinceThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.lying, DrawableRes.lyingThumb, Color.BLACK));
		messages.add(new MessageItem(DrawableRes.antiSmock, DrawableRes.antiSmockThumb, Color.BLACK));

		return messages;
	}

	/**
	 * Ids run from 1 to 20 in list order, so an effect's id equals its position plus one.
	 * Inserting or reordering entries breaks that match.
	 */
	public static List<NamedResource> listEffect() {
		List<NamedResource> stickers = new ArrayList<NamedResource>();
		stickers.add(new NamedResource(1, DrawableRes.effectGray, "gray"));
		stickers.add(new NamedResource(2, DrawableRes.effectBlock, "block"));
		stickers.add(new NamedResource(3, DrawableRes.effectBlur, "blur"));
		stickers.add(new NamedResource(4, DrawableRes.effectHdr, "hdr"));
		stickers.add(new NamedResource(5, DrawableRes.effectInvert, "invert"));
		stickers.add(new NamedResource(6, DrawableRes.effectLight, "light"));
		stickers.add(new NamedResource(7, DrawableRes.effectLomo, "lomo"));
		stickers.add(new NamedResource(8, DrawableRes.effectNeon, "neon"));
		stickers.add(new NamedResource(9, DrawableRes.effectOil, "oil"));
		stickers.add(new NamedResource(10, DrawableRes.effectOld, "old"));
		stickers.add(new NamedResource(11, DrawableRes.effectPixelate, "pixelate"));
		stickers.add(new NamedResource(12, DrawableRes.effectRelief, "relief"));
		stickers.add(new NamedResource(13, DrawableRes.effectSharpen, "sharpen"));
		stickers.add(new NamedResource(14, DrawableRes.effectGlow, "glow"));
		stickers.add(new NamedResource(15, DrawableRes.effectTv, "tv"));
		stickers.add(new NamedResource(16, DrawableRes.effectSketch, "sketch"));
		stickers.add(new NamedResource(17, DrawableRes.effectContrast, "contrast"));
		stickers.add(new NamedResource(18, DrawableRes.effectSnow, "snow"));
		stickers.add(new NamedResource(19, DrawableRes.effectSepiaToning, "sepiatoning"));
		stickers.add(new NamedResource(20, DrawableRes.effectBlackSpots, "black spots"));
		return stickers;
	}

	/** Sorts apps that are not installed before installed ones. */
	public static final class InstalledLastComparator implements
			Comparator<AppInfo> {
		@Override
		public final int compare(AppInfo lhs, AppInfo rhs) {
			int installedLhs = lhs.isInstalled() ? 1 : 0;
			int installedRhs = rhs.isInstalled() ? 1 : 0;
			// Both operands are 0 or 1, so the difference is only -1, 0 or 1 and cannot overflow.
			// For example, lhs not installed (0) and rhs installed (1) gives -1, so lhs sorts
			// first. Two apps in the same state give 0.
			return installedLhs - installedRhs;
		}
	}

	/**
	 * Builds a new AppInfo list on each call, ordered by the random index list and without the
	 * calling app.
	 */
	public static List<AppInfo> getListApp(Activity activity) {
		List<AppInfo> lst = new ArrayList<AppInfo>();
		lst.add(new AppInfo(activity, DrawableRes.bannerArtphotostudio, ImageIds.imageArtphotostudio,
				"at.software.vn.artphotostudio", DrawableRes.iconArtphotostudio));
		lst.add(new AppInfo(activity, DrawableRes.bannerArtphotostudio, ImageIds.imageCollagelove,
				"at.software.vn.collagelove", DrawableRes.iconCollagelove));
		lst.add(new AppInfo(activity, DrawableRes.bannerHalloween, ImageIds.imageHalloween,
				"at.software.vn.halloween", DrawableRes.iconHalloween));
		lst.add(new AppInfo(activity, DrawableRes.bannerFunnyphoto, ImageIds.imageFunnyphoto,
				"at.software.vn.funnyphoto", DrawableRes.iconFunnyphoto));
		lst.add(new AppInfo(activity, DrawableRes.bannerNoenframes, ImageIds.imageNoenframes,
				"at.software.vn.noenframes", DrawableRes.iconNoenframes));
		lst.add(new AppInfo(activity, DrawableRes.bannerFlowerframe, ImageIds.imageFlowerframe,
				"at.software.vn.flowerframe", DrawableRes.iconFlowerframe));
		lst.add(new AppInfo(activity, DrawableRes.bannerFacechanger, ImageIds.imageFacechanger,
				"at.software.vn.facechanger", DrawableRes.iconFacechanger));
		lst.add(new AppInfo(activity, DrawableRes.bannerBabyframe, ImageIds.imageBabyframe,
				"at.software.vn.babyframe", DrawableRes.iconBabyframe));
		lst.add(new AppInfo(activity, DrawableRes.bannerWeddingframe, ImageIds.imageWeddingframe,
				"at.software.vn.weddingframe", DrawableRes.iconWeddingframe));
		lst.add(new AppInfo(activity, DrawableRes.bannerLoveframe, ImageIds.imageLoveframe,
				"at.software.vn.loveframe", DrawableRes.iconLoveframe));
		lst.add(new AppInfo(activity, DrawableRes.bannerTrollface, ImageIds.imageTrollface,
				"at.software.vn.trollface", DrawableRes.iconTrollface));
		lst.add(new AppInfo(activity, DrawableRes.bannerAutumnphoto, ImageIds.imageAutumnphoto,
				"at.software.vn.autumnphoto", DrawableRes.iconAutumnphoto));
		lst.add(new AppInfo(activity, DrawableRes.bannerArtoverlapping, ImageIds.imageArtoverlapping,
				"at.software.vn.artoverlapping", DrawableRes.iconArtoverlapping));

		// Both arguments are the catalog size, so every entry gets a position. The result follows
		// this index order, not the order of the add calls above.
		List<Integer> list = new RandomUtil()
				.getRamdomNotDupcati(lst.size(), lst.size());
		List<AppInfo> lstReturn = new ArrayList<AppInfo>();
		// Each value is used directly as an index into lst, so RandomUtil must return values from
		// 0 to lst.size() - 1. A repeated value would list the same app twice, and an out-of-range
		// one throws IndexOutOfBoundsException.
		for (int i : list) {
			// The running app's own package is skipped so it never lists itself. When it is in the
			// catalog, one entry drops out: with all 13 indexes returned once, 12 entries remain.
			if (!lst.get(i).getPackageName()
					.equals(activity.getPackageName()))
				lstReturn.add(lst.get(i));

		}
		return lstReturn;
	}

	/**
	 * Same apps as getListApp, reordered so that ones not installed come first. The list returned
	 * is the one sorted in place, not a copy.
	 */
	public static List<AppInfo> getListAppforRecomand(Activity activity) {
		List<AppInfo> list = getListApp(activity);
		Comparator<AppInfo> comparator = new InstalledLastComparator();
		// Collections.sort is a stable sort, so apps keep the random order from getListApp within
		// the not-installed group and within the installed group. Only the two groups are moved
		// apart.
		Collections.sort(list, comparator);
		return list;
	}

}
