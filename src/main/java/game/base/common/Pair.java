package game.base.common;

/**
 * 二つの値の組です。
 *
 * @param <A> 一つ目の値の型
 * @param <B> 二つ目の値の型
 */
public class Pair<A, B> {
	/** 一つ目の値 */
	private final A first;
	/** 二つ目の値 */
	private final B second;

	/**
	 * コンストラクタ
	 * @param first 一つ目の値
	 * @param second 二つ目の値
	 */
	public Pair(A first, B second) {
		// Either value may be null; the pair keeps both references as given and has no setters.
		this.first = first;
		this.second = second;
	}

	/**
	 * 一つ目の値を取得します。
	 * @return 一つ目の値
	 */
	public A getFirst() {
		return first;
	}

	/**
	 * 二つ目の値を取得します。
	 * @return 二つ目の値
	 */
	public B getSecond() {
		return second;
	}
}
