/*
 * Models one command as a kind code, a cost and a list of integer arguments, all mapped to
 * required XML elements. The XML constructor and setKind pass kind through DataUtil.checkInteger
 * with bounds 0..100. The varargs constructor stores kind as given. cost is never range-checked.
 * The getters and setters share the args list by reference.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * 命令
 *
 */
public class CommandV {

	/** 種類　最小値 */
	public static final int KIND_MIN = 0;
	/** 種類　最大値 */
	public static final int KIND_MAX = 100;

	/*
	 * 種別
	 */
	public static final int COMMAND_BUILD_PLAN = 2;
	/**
	 * Kind codes run from 1 through 19 with no gaps, BUILD_CANCEL being 1 and BUILD_PLAN 2, so
	 * every code lies inside KIND_MIN..KIND_MAX.
	 */
	public static final int COMMAND_BUILD_CANCEL = 1;
	public static final int COMMAND_ASSIGN_KNIGHT = 3;
	public static final int COMMAND_ASSIGN_GIANT = 4;
	public static final int COMMAND_ASSIGN_TREASURE = 5;
	public static final int COMMAND_EMPLOY_KNIGHT = 6;
	public static final int COMMAND_EMPLOY_GIANT = 7;
	public static final int COMMAND_RELEASE_KNIGHT = 8;
	public static final int COMMAND_RELEASE_GIANT = 9;
	public static final int COMMAND_ABSORP = 10;
	public static final int COMMAND_RETIRE = 11;
	public static final int COMMAND_APPOINT = 12;
	public static final int COMMAND_DISAPPOINT = 13;
	public static final int COMMAND_BUY = 14;
	public static final int COMMAND_SOUBUJI = 15;
	public static final int COMMAND_TREASURE = 16;
	public static final int COMMAND_TECHNOLOGY = 17;
	public static final int COMMAND_PROPAGATE = 18;
	public static final int COMMAND_AGITATION = 19;

	/** 種類 */
	@Element(required = true, name = "kind")
	private int kind = 0;
	/** 費用 */
	@Element(required = true, name = "cost")
	private int cost = 0;
	/** 引数 */
	@ElementList(required = true, name = "args")
	private List<Integer> args = null;

	/**
	 * コンストラクタ
	 */
	public CommandV() {
		args = new ArrayList<>();
	}
	/**
	 * コンストラクタ
	 *
	 * @param kind
	 *            種別
	 * @param cost
	 *            費用
	 */
	public CommandV(
			@Element(name = "kind") int kind,
			@Element(name = "cost") int cost) {
		this.kind = kind;
		// kind ends up as the result of DataUtil.checkInteger against 0..100, while cost is kept
		// exactly as read.
		this.kind = DataUtil.checkInteger(kind, KIND_MIN, KIND_MAX);
		this.cost = cost;
		args = new ArrayList<>();
	}
	/**
	 * コンストラクタ
	 *
	 * @param kind
	 *            種別
	 * @param cost
	 *            費用
	 * @param args
	 *            引数
	 */
	public CommandV(int kind, int cost, final int...args) {
		// Unlike the XML constructor, this one stores kind without DataUtil.checkInteger, so a
		// value outside 0..100 stays until setKind is called.
		this.kind = kind;
		this.cost = cost;
		this.args = new ArrayList<>();
		// Each extra argument is boxed in call order, e.g. new CommandV(3, 10, 7, 2) gives args
		// [7, 2]; with none, args stays empty.
		for (int arg : args) {
			this.args.add(arg);
		}
	}

	/**
	 * 命令を更新する。
	 */
	public void update() {
	}

	/**
	 * @return kind
	 */
	public int getKind() {
		return kind;
	}
	/**
	 * @param kind セットする kind
	 */
	public void setKind(int kind) {
		this.kind = DataUtil.checkInteger(kind, KIND_MIN, KIND_MAX);
	}

	/**
	 * @return cost
	 */
	public int getCost() {
		return cost;
	}
	/**
	 * @param cost セットする cost
	 */
	public void setCost(int cost) {
		this.cost = cost;
	}

	/**
	 * @return args
	 */
	public List<Integer> getArgs() {
		return args;
	}
	/**
	 * @param args セットする args
	 */
	public void setArgs(List<Integer> args) {
		// Stores the caller's list itself; later changes to that list show up through getArgs.
		this.args = args;
	}

}
