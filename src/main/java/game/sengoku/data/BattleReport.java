package game.sengoku.data;

import org.simpleframework.xml.Element;

//戦争結果の記録

public class BattleReport {

	//戦争割合の最小値
	public static final int WIN_MIN = 0;
	//戦争割合の最大値
	public static final int WIN_MAX = 10000;
	//平地の場合の戦争割合の最小値
	public static final int WIN_PLANE_MIN = 0;
	//平地の場合の戦争割合の最大値
	public static final int WIN_PLANE_MAX = 10000;
	//山地の場合の戦争割合の最小値
	public static final int WIN_MOUNTAIN_MIN = 0;
	//山地の場合の戦争割合の最大値
	public static final int WIN_MOUNTAIN_MAX = 10000;
	//水上の場合の戦争割合の最小値
	public static final int WIN_SEA_MIN = 0;
	//水上の場合の戦争割合の最大値
	public static final int WIN_SEA_MAX = 10000;
	//銃戦の場合の戦争割合の最小値
	public static final int WIN_GUN_MIN = 0;
	//銃戦の場合の戦争割合の最大値
	public static final int WIN_GUN_MAX = 10000;
	//騎戦の場合の戦争割合の最小値
	public static final int WIN_HORSE_MIN = 0;
	//騎戦の場合の戦争割合の最大値
	public static final int WIN_HORSE_MAX = 10000;
	//城攻めの場合の戦争割合の最小値
	public static final int WIN_CASTLE_MIN = 0;
	//城攻めの場合の戦争割合の最大値
	public static final int WIN_CASTLE_MAX = 10000;
	//防衛の場合の戦争割合の最小値
	public static final int WIN_DEFENSE_MIN = 0;
	//防衛の場合の戦争割合の最大値
	public static final int WIN_DEFENSE_MAX = 10000;

	//戦争割合
	@Element(required=true, name="win")
	private int win = 0;
	//平地の場合の戦争割合
	@Element(required=true, name="win_plane")
	private int winPlane = 0;
	//山地の場合の戦争割合
	@Element(required=true, name="win_mountain")
	private int winMountain = 0;
	//水上の場合の戦争割合
	@Element(required=true, name="win_sea")
	private int winSea = 0;
	//銃戦の場合の戦争割合
	@Element(required=true, name="win_gun")
	private int winGun = 0;
	//騎戦の場合の戦争割合
	@Element(required=true, name="win_horse")
	private int winHorse = 0;
	//城攻めの場合の戦争割合
	@Element(required=true, name="win_castle")
	private int winCastle = 0;
	//防衛の場合の戦争割合
	@Element(required=true, name="win_defense")
	private int winDefense = 0;

	//コンストラクタ
	public BattleReport() {
		// No range checks run here; every ratio stays 0 until set.
		super();
	}

	//コンストラクタ
	//頻繁に使用する項目に付いて
	//:@param win 戦争割合
	//:@param win_plane 平地の場合の戦争割合
	//:@param win_mountain 山地の場合の戦争割合
	//:@param win_sea 水上の場合の戦争割合
	//:@param win_gun 銃戦の場合の戦争割合
	//:@param win_horse 騎戦の場合の戦争割合
	//:@param win_castle 城攻めの場合の戦争割合
	//:@param win_defense 防衛の場合の戦争割合
	public BattleReport(
		@Element(name="win") int win,
		@Element(name="win_plane") int winPlane,
		@Element(name="win_mountain") int winMountain,
		@Element(name="win_sea") int winSea,
		@Element(name="win_gun") int winGun,
		@Element(name="win_horse") int winHorse,
		@Element(name="win_castle") int winCastle,
		@Element(name="win_defense") int winDefense
	) {
		// All eight ratios are ints with the same 0..10000 range, so swapped arguments compile and
		// pass the checks unnoticed; keep the order matching the element names.
		super();

		this.win = win;
		// Each field ends up with the value checkInteger returns for its range, so the raw
		// assignment just above it is overwritten.
		this.win = DataUtil.checkInteger(win, WIN_MIN, WIN_MAX);
		this.winPlane = winPlane;
		this.winPlane = DataUtil.checkInteger(winPlane, WIN_PLANE_MIN, WIN_PLANE_MAX);
		this.winMountain = winMountain;
		this.winMountain = DataUtil.checkInteger(winMountain, WIN_MOUNTAIN_MIN, WIN_MOUNTAIN_MAX);
		this.winSea = winSea;
		this.winSea = DataUtil.checkInteger(winSea, WIN_SEA_MIN, WIN_SEA_MAX);
		this.winGun = winGun;
		this.winGun = DataUtil.checkInteger(winGun, WIN_GUN_MIN, WIN_GUN_MAX);
		this.winHorse = winHorse;
		this.winHorse = DataUtil.checkInteger(winHorse, WIN_HORSE_MIN, WIN_HORSE_MAX);
		this.winCastle = winCastle;
		this.winCastle = DataUtil.checkInteger(winCastle, WIN_CASTLE_MIN, WIN_CASTLE_MAX);
		this.winDefense = winDefense;
		// A new ratio needs a parameter, a field, its MIN and MAX constants and a checked setter
		// to follow this pattern.
		this.winDefense = DataUtil.checkInteger(winDefense, WIN_DEFENSE_MIN, WIN_DEFENSE_MAX);
	}

	//戦争割合を取得する
	//:return 戦争割合
	public int getWin() {
		return win;
	}
	//戦争割合を指定する
	//:param win 戦争割合
	public void setWin(int win) {
		// Setters apply the same per-field range check as the constructor; both read the
		// constants, so a bound changes in one place.
		this.win = DataUtil.checkInteger(win, WIN_MIN, WIN_MAX);
	}
	
	//平地の場合の戦争割合を取得する
	//:return 平地の場合の戦争割合
	public int getWinPlane() {
		return winPlane;
	}
	//平地の場合の戦争割合を指定する
	//:param winPlane 平地の場合の戦争割合
	public void setWinPlane(int winPlane) {
		this.winPlane = DataUtil.checkInteger(winPlane, WIN_PLANE_MIN, WIN_PLANE_MAX);
	}
	
	//山地の場合の戦争割合を取得する
	//:return 山地の場合の戦争割合
	public int getWinMountain() {
		return winMountain;
	}
	//山地の場合の戦争割合を指定する
	//:param winMountain 山地の場合の戦争割合
	public void setWinMountain(int winMountain) {
		this.winMountain = DataUtil.checkInteger(winMountain, WIN_MOUNTAIN_MIN, WIN_MOUNTAIN_MAX);
	}
	
	//水上の場合の戦争割合を取得する
	//:return 水上の場合の戦争割合
	public int getWinSea() {
		return winSea;
	}
	//水上の場合の戦争割合を指定する
	//:param winSea 水上の場合の戦争割合
	public void setWinSea(int winSea) {
		this.winSea = DataUtil.checkInteger(winSea, WIN_SEA_MIN, WIN_SEA_MAX);
	}
	
	//銃戦の場合の戦争割合を取得する
	//:return 銃戦の場合の戦争割合
	public int getWinGun() {
		return winGun;
	}
	//銃戦の場合の戦争割合を指定する
	//:param winGun 銃戦の場合の戦争割合
	public void setWinGun(int winGun) {
		this.winGun = DataUtil.checkInteger(winGun, WIN_GUN_MIN, WIN_GUN_MAX);
	}
	
	//騎戦の場合の戦争割合を取得する
	//:return 騎戦の場合の戦争割合
	public int getWinHorse() {
		return winHorse;
	}
	//騎戦の場合の戦争割合を指定する
	//:param winHorse 騎戦の場合の戦争割合
	public void setWinHorse(int winHorse) {
		this.winHorse = DataUtil.checkInteger(winHorse, WIN_HORSE_MIN, WIN_HORSE_MAX);
	}
	
	//城攻めの場合の戦争割合を取得する
	//:return 城攻めの場合の戦争割合
	public int getWinCastle() {
		return winCastle;
	}
	//城攻めの場合の戦争割合を指定する
	//:param winCastle 城攻めの場合の戦争割合
	public void setWinCastle(int winCastle) {
		this.winCastle = DataUtil.checkInteger(winCastle, WIN_CASTLE_MIN, WIN_CASTLE_MAX);
	}
	
	//防衛の場合の戦争割合を取得する
	//:return 防衛の場合の戦争割合
	public int getWinDefense() {
		return winDefense;
	}
	//防衛の場合の戦争割合を指定する
	//:param winDefense 防衛の場合の戦争割合
	public void setWinDefense(int winDefense) {
		this.winDefense = DataUtil.checkInteger(winDefense, WIN_DEFENSE_MIN, WIN_DEFENSE_MAX);
	}
}
