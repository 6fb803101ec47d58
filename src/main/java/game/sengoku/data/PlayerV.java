/*
 * Holds the state of one player, human or AI: its id, its AI type id and its daimyo id, each
 * resolved through the inherited game data maps. It also owns the XML-serialized command list,
 * back logs, histories, event ids, build plans and the object the AI uses each turn. Both
 * constructors start every list empty. The setters replace a whole list reference, so callers
 * holding the old list will not see the new one.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * プレイヤー(AI含む)(Ｖ)
 */
public class PlayerV extends GameDataObjectV {

	/** ID (0-9999) */
	@Attribute(required = true, name = "id")
	private int id = 0;

	/** AIタイプID */
	@Element(required = true, name = "ai_type_id")
	private int aiTypeId = 0;

	/** 大名ID */
	@Element(required = true, name = "daimyo_id")
	private int daimyoId = 0;
	
	// ---- PlayerV特有の部分
	
	/** AIコマンドリスト */
	@ElementList(required = true, name = "commands")
	private List<CommandV> commands = null;
	
	/** 毎ターン使うオブジェクト */
	@Element(required = true, name = "ai_use_object")
	private AIUseObject aIUseObject = null;
	
	/** バックログリスト */
	@ElementList(required = true, name = "back_logs")
	private List<GameHistory> backLogs = null;
	/** 履歴リスト */
	@ElementList(required = true, name = "histories")
	private List<GameHistory> histories = null;
	
	/** イベントリスト */
	@ElementList(required = true, name = "events")
	private List<Integer> events = null;	// 整数値のリスト
	/** 建設計画リスト */
	@ElementList(required = true, name = "build_plans")
	private List<BuildPlan> buildPlans = null;

	/** デフォルトコンストラクタ */
	public PlayerV() {
		// The default constructor creates a fresh AIUseObject, whereas the XML constructor keeps
		// the one read from the document.
		this.commands = new ArrayList<>();
		this.backLogs = new ArrayList<>();
		this.histories = new ArrayList<>();
		this.events = new ArrayList<>();
		this.buildPlans = new ArrayList<>();
		this.aIUseObject = new AIUseObject();
	}
	/** コンストラクタ */
	public PlayerV(
			@Attribute(name = "id") final int id,
			@Element(name = "ai_type_id") final int aiTypeId,
			@Element(name = "daimyo_id") final int daimyoId,
			@Element(name = "ai_use_object") final AIUseObject aIUseObject) {
		// The id is stored as passed and also handed to DataUtil.assertInteger with the ID range.
		// aiTypeId and daimyoId are stored without any check.
		this.id = id; DataUtil.assertInteger(id, ID_MIN, ID_MAX);
		this.aiTypeId = aiTypeId;
		this.daimyoId = daimyoId;
		// The lists are not constructor parameters, so they start empty here.
		this.commands = new ArrayList<>();
		this.backLogs = new ArrayList<>();
		this.histories = new ArrayList<>();
		this.events = new ArrayList<>();
		this.buildPlans = new ArrayList<>();
		this.aIUseObject = aIUseObject;
	}

	// ------------------------ public ------------------------

	@Override
	public int getId() { return id; }

	public int getAiTypeId() { return aiTypeId; }
	public void setAiTypeId(int aiTypeId) { this.aiTypeId = aiTypeId; }
	/**
	 * The AI type comes from the separate AI data, not from the game data maps.
	 */
	public AIType getAiType() { return this.getGameAIData().getAiTypes().get(this.aiTypeId); }

	public int getDaimyoId() { return daimyoId; }
	public void setDaimyoId(int daimyoId) { this.daimyoId = daimyoId; }
	/**
	 * The daimyo is looked up in the changeable daimyo map by the stored id.
	 */
	public DaimyoV getDaimyo() { return this.getGameDataV().getDaimyos().get(this.daimyoId); }
	
	public List<CommandV> getCommands() { return commands; }
	public void setCommands(List<CommandV> commands) { this.commands = commands; }

	public List<GameHistory> getBackLogs() { return backLogs; }
	public void setBackLogs(List<GameHistory> backLogs) { this.backLogs = backLogs; }

	/** 履歴リスト */
	public List<GameHistory> getHistories() { return this.histories; }
	public void setHistories(List<GameHistory> histories) { this.histories = histories; }

	/** 毎ターン使うオブジェクト */
	public AIUseObject getAIUseObject() { return this.aIUseObject; }
	public void setAIUseObject(AIUseObject aIUseObject) { this.aIUseObject = aIUseObject; }

	/** イベントリスト */
	public List<Integer> getEvents() { return this.events; }
	public void setEvents(List<Integer> events) { this.events = events; }
	
	/** 建設計画リスト */
	public List<BuildPlan> getBuildPlans() { return this.buildPlans; }
	public void setBuildPlans(List<BuildPlan> buildPlans) { this.buildPlans = buildPlans; }

	/**
	 * Has no body, so calling it changes nothing.
	 */
	public void update() {
	}

	// ------------------------ ・ ------------------------

	@Override
	public String getName() { return ""; }

	// ------------------------ ・ ------------------------
	/** デバッグ用 */
	@Override
	public String toString() {
		return "PlayerV [id=" + id + ", aiTypeId=" + aiTypeId + ", daimyoId=" + daimyoId + "]";
	}

	// ===================================================================

	/** 定数 */

	public static final int ID_MIN = 0;
	/**
	 * The ID range is what the XML constructor passes to DataUtil.assertInteger.
	 */
	public static final int ID_MAX = 9999;
	public static final int AI_TYPE_ID_MIN = 0;
	public static final int AI_TYPE_ID_MAX = 99;
	public static final int DAIMYO_ID_MIN = 0;
	public static final int DAIMYO_ID_MAX = 99;
}
