package game.sengoku.data;

/**
 * 妥当性チェックのエラー情報です。
 *
 */
public class ValidErrorMessage {
	/** エラーのあったオブジェクト */
	private final Object source;
	/** メッセージ */
	private final String message;

	/**
	 * コンストラクタ
	 * @param source エラーのあったオブジェクト
	 * @param message メッセージ
	 */
	public ValidErrorMessage(Object source, String message) {
		// source is kept as the object itself so callers can match it by identity, as the tests
		// do.
		this.source = source;
		this.message = message;
	}

	public Object getSource() {
		return source;
	}

	public String getMessage() {
		return message;
	}
}
