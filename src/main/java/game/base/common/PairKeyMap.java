package game.base.common;

import java.util.HashMap;
import java.util.Map;

/**
 * 二つのキーの組で値を引くマップです。
 *
 * @param <K1> 一つ目のキーの型
 * @param <K2> 二つ目のキーの型
 * @param <V> 値の型
 */
public class PairKeyMap<K1, K2, V> {
	/** [キー1,[キー2,値]] */
	private final Map<K1, Map<K2, V>> map = new HashMap<>();

	/**
	 * 値を設定します。
	 * @param key1 キー1
	 * @param key2 キー2
	 * @param value 値
	 */
	public void put(K1 key1, K2 key2, V value) {
		// The inner map for key1 is created on first use; putting the same two keys again replaces
		// the value.
		map.computeIfAbsent(key1, k -> new HashMap<>()).put(key2, value);
	}

	/**
	 * 値を取得します。
	 * @param key1 キー1
	 * @param key2 キー2
	 * @return 値(無ければnull)
	 */
	public V get(K1 key1, K2 key2) {
		Map<K2, V> inner = map.get(key1);
		return inner == null ? null : inner.get(key2);
	}

	/**
	 * 値の数を取得します。
	 * @return 値の数
	 */
	public int size() {
		// Counts entries across all inner maps, so one key pair put twice counts once.
		return map.values().stream().mapToInt(Map::size).sum();
	}
}
