/*
 * Tracks runtime state for one culture id, kept in 0..999 by DataUtil.checkInteger; only id
 * carries an XML annotation. The static Culture, and so the name, is looked up in game data by
 * that id on every call. update() fills uniqBuilds and recounts learned from daimyo data. The
 * lists exist only after the id constructor, since the no-arg one leaves them null.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.simpleframework.xml.Attribute;

/**
 *
 * 文化情報変域
 *
 */
public class CultureV extends GameDataObjectV {

	/** 文化情報ID　最小値 */
	public static final int ID_MIN = 0;
	/** 文化情報ID　最大値 */
	public static final int ID_MAX = 999;

	/** 会得者数　最小値 */
	public static final int LEARNED_MIN = 0;
	/** 会得者数　最大値 */
	public static final int LEARNED_MAX = 99;

	/** ID　(attribute) */
	@Attribute(required = true, name = "id")
	private int id = 0;

	/** 所持独自部隊 */
	private List<UnitType> uniqUnits = null;
	/** 所持独自建造物 */
	private List<Build> uniqBuilds = null;
	/** 会得者数 */
	private int learned = 0;

	/**
	 * コンストラクタ
	 */
	public CultureV() {
	}

	/**
	 * コンストラクタ
	 *
	 * @param id
	 *            文化情報ID
	 */
	public CultureV(@Attribute(name = "id") int id) {
		this.id = id;
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
		uniqUnits = new ArrayList<>();
		uniqBuilds = new ArrayList<>();
		learned = 0;
		// learned starts at 0, inside LEARNED_MIN..LEARNED_MAX; updateLearned later writes its
		// count without this check.
		this.learned = DataUtil.checkInteger(learned, LEARNED_MIN, LEARNED_MAX);
	}

	/*
	 * ゲームデータオーバーライド
	 */

	/*
	 * @see game.sengoku.data.GameDataObjectV#getId()
	 */
	@Override
	public int getId() {
		return id;
	}
	/**
	 * @param id
	 *            セットする id
	 */
	public void setId(int id) {
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
	}

	/*
	 * @see game.sengoku.data.GameDataObjectV#getName()
	 */
	@Override
	public String getName() {
		return getCulture().getName();
	}

	/*
	 * 文化情報Vユニークメソッド
	 */

	/**
	 * 所持文化情報を取得する。
	 *
	 * @return 文化情報
	 */
	public Culture getCulture() {
		// getName calls getName on this result, so it needs a culture stored under id in the game
		// data.
		return getGameData().getCultures().get(id);
	}

	/**
	 * 所持独自部隊を取得する。
	 *
	 * @return 所持独自部隊
	 */
	public List<UnitType> getUniqUnits() {
		return uniqUnits;
	}
	/**
	 * 所持独自部隊を更新する。
	 */
	public void updateUniqUnits() {
	}

	/**
	 * 所持独自建造物を取得する。
	 *
	 * @return 所持独自建造物
	 */
	public List<Build> getUniqBuilds() {
		return uniqBuilds;
	}
	/**
	 * 所持独自建造物を更新する。
	 */
	public void updateUniqBuilds() {
		// The list is filled only once. When it already holds builds the scan is skipped, so
		// builds added to game data afterwards are not picked up.
		if (uniqBuilds.isEmpty()) {
			uniqBuilds = getGameData().getBuilds().values().parallelStream()
					.filter(b -> b.getCondition().getCultures().contains(id))
					.collect(Collectors.toList());
		}
	}

	/**
	 * 会得者数を取得する。
	 *
	 * @return 会得者数
	 */
	public int getLearned() {
		return learned;
	}
	/**
	 * 会得者数を更新する。
	 */
	public void updateLearned() {
		// Counts daimyos whose getCultureIds contains id, e.g. two of five daimyos listing culture
		// 3 give learned = 2.
		learned = (int)getGameDataV().getDaimyos().values().parallelStream()
				.filter(dv -> dv.getCultureIds().contains(id))
				.count();
	}

	/**
	 * 変域情報を更新する。
	 */
	public void update() {
		updateUniqUnits();
		updateUniqBuilds();
		updateLearned();
	}
}
