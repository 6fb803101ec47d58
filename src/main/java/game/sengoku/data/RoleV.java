package game.sengoku.data;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

/**
 * 役職
 *
 */
public class RoleV extends GameDataObjectV {

	/** ID未設定 */
	public static final int ID_NONE = 0;

	/** ID最小値 */
	public static final int ID_MIN = 0;

	/** ID最大値 */
	public static final int ID_MAX = 99;

	/** 大名ID最小値 */
	public static final int DAIMYO_ID_MIN = 0;

	/** 大名ID最大値 */
	public static final int DAIMYO_ID_MAX = 99;

	/** ID */
	@Attribute(required = true, name = "id")
	private int id = ID_NONE;

	/** 大名ID */
	@Element(required = true, name = "daimyo_id")
	private int daimyoId = 0;

	/**
	 * コンストラクタ
	 * @param id ID
	 */
	public RoleV(int id) {
		// This constructor stores the id without the 0..99 check that the other constructor and
		// setId apply.
		this.id = id;
	}

	/**
	 * コンストラクタ
	 * @param id ID
	 * @param daimyoId 大名ID
	 */
	public RoleV(
			@Attribute(name = "id") int id,
			@Element(name = "daimyo_id") int daimyoId) {
		this.id = id;
		// The id is replaced by checkInteger's result for 0..99. daimyoId is treated the same way
		// just below.
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
		this.daimyoId = daimyoId;
		this.daimyoId = DataUtil.checkInteger(daimyoId,
				DAIMYO_ID_MIN, DAIMYO_ID_MAX);
	}

	/**
	 * IDを取得します
	 * @return ID
	 */
	@Override
	public int getId() {
		return id;
	}

	/**
	 * IDを設定します
	 * @param id ID
	 */
	public void setId(int id) {
		this.id = DataUtil.checkInteger(id, ID_MIN, ID_MAX);
	}

	/**
	 * 役職を取得します
	 */
	public Role getRole() {
		// The Role is looked up by this id on each call, and getName relies on the same lookup.
		return getGameData().getRoleList().get(id);
	}

	/**
	 * 大名IDを取得します
	 * @return 大名ID
	 */
	public int getDaimyoId() {
		return daimyoId;
	}

	/**
	 * 大名IDを設定します
	 * @param daimyoId 大名ID
	 */
	public void setDaimyoId(int daimyoId) {
		this.daimyoId = DataUtil.checkInteger(daimyoId,
				DAIMYO_ID_MIN, DAIMYO_ID_MAX);
	}

	/**
	 * 大名を取得します
	 * @return 大名(null=不在)
	 */
	public DaimyoV getDaimyo() {
		return getGameDataV().getDaimyos().get(daimyoId);
	}

	/**
	 * 更新
	 */
	public void update() {
		// 処理なし
	}

	/**
	 * 表示名前を取得します
	 * @return 表示名前
	 */
	@Override
	public String getName() {
		return getRole().getName();
	}

	/**
	 * 検証
	 * @param errorMessageList エラー情報リスト
	 * @return 結果(false=エラーあり)
	 */
	@Override
	public boolean checkValid(List<ValidErrorMessage> errorMessageList) {

		// エラーカウント
		int errorCount = 0;

		// スーパークラス
		if (!super.checkValid(errorMessageList)) {
			errorCount++;
		}

		// 大名IDの存在
		if (daimyoId != 0) {
			if (!getGameDataV().getDaimyos().containsKey(daimyoId)) {
				daimyoId = 0;
			}
		}

		return errorCount == 0;
	}
}
