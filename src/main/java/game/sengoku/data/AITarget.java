package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

//AIの目標

public class AITarget {

	//目標種類の最小値
	public static final int KIND_MIN = 0;
	//目標種類の最大値
	public static final int KIND_MAX = 10;
	//目標なし
	public static final int KIND_NONE = 1;
	//安定
	public static final int KIND_STABLE = 2;
	//防衛
	public static final int KIND_DEFENSE = 3;
	//攻撃
	public static final int KIND_ATTACK = 4;
	//攻撃準備
	public static final int KIND_ATTACK_PRE = 5;
	//警戒
	public static final int KIND_ALERT = 6;

	//目標種類
	@Element(required=true, name="kind")
	private int kind = 0;
	//引数
	@ElementList(required=true, name="args")
	private List<Integer> args = null;

	//コンストラクタ
	public AITarget() {

	}

	//コンストラクタ
	//頻繁に使用する項目に付いて
	//:@param kind 目標種類
	public AITarget(@Element(name="kind") int kind) {
		// Kind constructor; only the checked kind is kept below, and the allowed range 0..10 is
		// wider than the named kinds 1..6.
		super();

		this.kind = kind;
		this.kind = DataUtil.checkInteger(kind, KIND_MIN, KIND_MAX);
		// Unlike the no-argument constructor, which leaves args null until set, this one starts
		// with an empty list.
		this.args = new ArrayList<Integer>();
	}

	//目標種類を取得する
	//:return 目標種類
	public int getKind() {
		return kind;
	}
	//目標種類を指定する
	//:param kind 目標種類
	public void setKind(int kind) {
		this.kind = DataUtil.checkInteger(kind, KIND_MIN, KIND_MAX);
	}

	//引数を取得する
	//:return 引数
	public List<Integer> getArgs() {
		return args;
	}
	//引数を指定する
	//:param args 引数
	public void setArgs(List<Integer> args) {
		// Stores the caller's list itself, so later changes to it show through getArgs.
		this.args = args;
	}

	//更新する
	public void update() {

	}
}
