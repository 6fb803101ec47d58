/*
 * Keeps the world-wide state: the turn counter, the calendar date with its intercalary-month flag,
 * authority and an inflation value, all bound to XML by Simple XML. The kingFamily daimyo, era
 * name and era year, gdp and commodity prices are not annotated; update() rebuilds them from
 * roles, the calendar and the countries. stepMonth() moves the date on by one month, handles
 * intercalary months and refreshes the era.
 */
package game.sengoku.data;

import org.simpleframework.xml.Element;

/**
 * ワールドデータ(動的)
 *
 */
public class WorldDataV extends GameDataObjectV {
	// 定数
	public static final int TURN_MIN = 0;
	/**
	 * Bounds handed to DataUtil.checkInteger and DataUtil.checkDouble by the constructor and
	 * setters.
	 */
	public static final int TURN_MAX = 10000;
	public static final int YEAR_MIN = 1500;
	public static final int YEAR_MAX = 1700;
	public static final int MONTH_MIN = 1;
	public static final int MONTH_MAX = 12;
	public static final int DAY_MIN = 1;
	public static final int DAY_MAX = 31;
	public static final int AUTHORITY_MIN = 0;
	public static final int AUTHORITY_MAX = 9999;
	public static final int GENGO_YEAR_MIN = 0;
	public static final int GENGO_YEAR_MAX = 99;
	public static final int GDP_MIN = 0;
	public static final int GDP_MAX = 999999;
	public static final double INFLATION_RATE_MIN = 0;
	public static final double INFLATION_RATE_MAX = 100000;
	public static final double PRICE_GUN_MIN = 0;
	public static final double PRICE_GUN_MAX = 1000;
	public static final double PRICE_HORSE_MIN = 0;
	public static final double PRICE_HORSE_MAX = 1000;
	public static final double PRICE_GUNPOWDER_MIN = 0;
	public static final double PRICE_GUNPOWDER_MAX = 1000;
	public static final double PRICE_SALTPETER_MIN = 0;
	public static final double PRICE_SALTPETER_MAX = 1000;
	// 変数
	@Element(required=true, name="turn")
	private int turn = 0;
	@Element(required=true, name="year")
	private int year = 1550;
	@Element(required=true, name="month")
	private int month = 1;
	@Element(required=true, name="day")
	private int day = 1;
	@Element(required=true, name="intercalary")
	private boolean intercalary = false;
	/** Shogun **/
	private DaimyoV kingFamily = null;
	/** 権威 **/
	@Element(required=true, name="authority")
	private int authority = 0;
	/** 年号 **/
	private String gengo = "";
	/** 年号年 **/
	private int gengoYear = 0;
	/** gdp */
	private int gdp = 0;
	/** 物価 */
	@Element(required=true, name="inflation_rate")
	private double inflationRate = 0;
	/** 鉄砲 */
	private double priceGun = 0;
	/** 馬 */
	private double priceHorse = 0;
	/** 火薬 */
	private double priceGunpowder = 0;
	/** 硝石 */
	private double priceSaltpeter = 0;
	/** 鉄 */
	private double priceIron = 0;

	public WorldDataV() {
	}

	/**
	 * Used for XML loading. Fields that are not persisted are reset here, so gengo stays empty and
	 * gdp stays 0 until update() runs.
	 */
	public WorldDataV(
			@Element(name="turn") int turn,
			@Element(name="year") int year,
			@Element(name="month") int month,
			@Element(name="day") int day,
			@Element(name="intercalary") boolean intercalary,
			@Element(name="authority") int authority,
			@Element(name="inflation_rate") double inflationRate
			) {
		this.turn = turn;
		this.turn = DataUtil.checkInteger(turn, TURN_MIN, TURN_MAX);
		this.year = year;
		this.year = DataUtil.checkInteger(year, YEAR_MIN, YEAR_MAX);
		this.month = month;
		this.month = DataUtil.checkInteger(month, MONTH_MIN, MONTH_MAX);
		this.day = day;
		this.day = DataUtil.checkInteger(day, DAY_MIN, DAY_MAX);
		this.intercalary = intercalary;

		this.kingFamily = null;
		this.authority = authority;
		this.authority = DataUtil.checkInteger(authority, AUTHORITY_MIN, AUTHORITY_MAX);

		this.gengo = "";
		this.gengoYear = 0;
		this.gengoYear = DataUtil.checkInteger(this.gengoYear, GENGO_YEAR_MIN, GENGO_YEAR_MAX);

		this.gdp = 0;
		this.gdp = DataUtil.checkInteger(this.gdp, GDP_MIN, GDP_MAX);
		this.inflationRate = inflationRate;
		this.inflationRate = DataUtil.checkDouble(this.inflationRate, INFLATION_RATE_MIN, INFLATION_RATE_MAX);
	}

	// turn
	public int getTurn() {
		return turn;
	}

	public void setTurn(int value) {
		this.turn = DataUtil.checkInteger(value, TURN_MIN, TURN_MAX);
	}

	// year
	public int getYear() {
		return year;
	}

	public void setYear(int value) {
		this.year = DataUtil.checkInteger(value, YEAR_MIN, YEAR_MAX);
	}

	// month
	public int getMonth() {
		return month;
	}

	public void setMonth(int value) {
		this.month = DataUtil.checkInteger(value, MONTH_MIN, MONTH_MAX);
	}

	// day
	public int getDay() {
		return day;
	}

	public void setDay(int value) {
		this.day = DataUtil.checkInteger(value, DAY_MIN, DAY_MAX);
	}

	// intercalary
	public boolean isIntercalary() {
		return intercalary;
	}

	public void setIntercalary(boolean intercalary) {
		this.intercalary = intercalary;
	}

	// kingFamily
	public DaimyoV getKingFamily() {
		return kingFamily;
	}

	// kingFamilyId
	public int getKingFamilyId() {
		// Gives 0 while no top-role daimyo has been found.
		return this.kingFamily == null ? 0 : this.kingFamily.getId();
	}

	// kingFamily
	public void updateKingFamily() {
		// Takes the daimyo of the first role, in the roles map's iteration order, whose type is
		// top; when none is found the previous kingFamily is kept, not cleared.
		for (RoleV role: getGameDataV().getRoles().values()) {
			if (role.getRole().isTop()) {
				this.kingFamily = role.getDaimyo();
				break;
			}
		}
	}

	// authority
	public int getAuthority() {
		return authority;
	}

	public void setAuthority(int value) {
		this.authority = DataUtil.checkInteger(value, AUTHORITY_MIN, AUTHORITY_MAX);
	}

	// gengo
	public String getGengo() {
		return gengo;
	}

	public void setGengo(String gengo) {
		this.gengo = gengo;
	}

	// gengoUpdate
	public void updateGengo() {
		// Without gameData the era fields are left as they are.
		if (gameData != null) {
			// Sorting by start year descending and keeping years not after the current one picks
			// the latest era that has already begun.
			GengoInfo gengoInfo = gameData.getCalendar().getGengoInfos().stream()
					.sorted((info1, info2) -> info2.getYear() - info1.getYear())
					.filter(info -> info.getYear() <= this.year)
					.findFirst().orElse(null);

			if (gengoInfo != null) {
				this.gengo = gengoInfo.getName();
				// Era years count from 1: an era starting in 1532 gives year 19 for 1550 (1550 −
				// 1532 + 1). If every era starts later, the fields stay unchanged.
				this.gengoYear = this.year - gengoInfo.getYear() + 1;
			}
		}
	}

	// gengoYear
	public int getGengoYear() {
		return gengoYear;
	}

	public void setGengoYear(int gengoYear) {
		this.gengoYear = gengoYear;
	}

	// gdp
	public int getGdp() {
		return gdp;
	}

	public void setGdp(int value) {
		this.gdp = DataUtil.checkInteger(value, GDP_MIN, GDP_MAX);
	}

	// gdp calc
	public void updateGdp() {
		int commerceDiv = getParameters().getCommerceDiv();
		// Average commerce per country divided by commerceDiv, rounded up: total 5000, commerceDiv
		// 10 and 5 countries give 5000 / 10 / 5 = 100.
		this.gdp = (int) Math.ceil((getGameDataV().getCountries().values().stream()
				.mapToInt(country -> country.getCommerce()).sum() * 1.0 /
				commerceDiv / getGameDataV().getCountries().size() ));
	}

	// inflationRate
	public double getInflationRate() {
		// Computed from gdp on each call: gdp 100 gives 1.0 and gdp 400 gives 2.0.
		return Math.sqrt(this.gdp / 100.0);
	}

	// priceGun
	public double getPriceGun() {
		return priceGun;
	}

	// priceGun calc
	public void updatePriceGun() {
		// Each price update sets a fixed value, independent of gdp and inflation.
		this.priceGun = 2;
	}

	// priceHorse
	public double getPriceHorse() {
		return priceHorse;
	}

	// priceHorse calc
	public void updatePriceHorse() {
		this.priceHorse = 1;
	}

	// priceGunpowder
	public double getPriceGunpowder() {
		return priceGunpowder;
	}

	// priceGunpowder calc
	public void updatePriceGunpowder() {
		this.priceGunpowder = 1;
	}

	// priceSaltpeter
	public double getPriceSaltpeter() {
		return priceSaltpeter;
	}

	// priceSaltpeter calc
	public void updatePriceSaltpeter() {
		this.priceSaltpeter = 0.2;
	}

	// priceIron
	public double getPriceIron() {
		return priceIron;
	}

	// priceIron calc
	public void updatePriceIron() {
		this.priceIron = 0.5;
	}

	/**
	 * 各値を再計算する
	 */
	public void update() {
		// updateKingFamily needs the roles to be present and updateGdp needs the countries, so
		// world updates depend on that data being loaded.
		this.updateKingFamily();
		this.updateGengo();
		this.updateGdp();
		this.updatePriceGun();
		this.updatePriceHorse();
		this.updatePriceGunpowder();
		this.updatePriceSaltpeter();
		this.updatePriceIron();
	}

	public void stepMonth() {
		// The turn counter advances directly, without the TURN_MAX check that setTurn applies.
		this.turn++;
		boolean intercalary = false;
		// The calendar is checked only when not already in an intercalary month, so the
		// intercalary month is inserted once and the next call moves on.
		if (this.intercalary == false) {
			if (this.gameData != null) {
				intercalary = this.gameData.getCalendar().getIntercalarys().stream().anyMatch(inter -> inter.getYear() == this.year && inter.getMonth() == this.month);
			}
		}
		// Entering an intercalary month keeps the month number; for example, month 5 with an entry
		// for this year and month 5 stays at 5 with the flag set, and the next call goes to 6.
		if (intercalary) {
			this.setIntercalary(true);
		} else {
			this.setIntercalary(false);
			// December rolls over to January of the next year.
			if (this.month == MONTH_MAX) {
				this.setYear(this.year + 1);
				this.setMonth(MONTH_MIN);
			} else {
				this.setMonth(this.month + 1);
			}
		}
		// Every step lands on the first day of the month.
		this.setDay(DAY_MIN);

		// Refreshed here because the year may have just changed.
		this.updateGengo(); // 年号
	}

	@Override
	public int getId() {
		// The world record has no id or name of its own: the id is fixed at 0 and the name is
		// null.
		return 0;
	}

	@Override
	public String getName() {
		return null;
	}
}
