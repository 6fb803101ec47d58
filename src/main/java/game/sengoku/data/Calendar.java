/*
 * Holds two XML-mapped lists, gengoInfos and intercalarys, both marked required. The getters
 * return the live lists and the setters store the given reference, so a caller that changes a
 * returned list changes this object.
 */
package game.sengoku.data;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;

/**
 *
 * 暦情報
 *
 *
 */
public class Calendar {
	@ElementList(required = true, name = "gengoInfos")
	private List<GengoInfo> gengoInfos = null;
	@ElementList(required = true, name = "intercalarys")
	private List<Intercalary> intercalarys = null;

	/*
	 *
	 * 基本
	 *
	 */

	/**
	 * コンストラクタ
	 */
	public Calendar() {
		// Both lists start empty rather than null, so the getters can be used before any setter or
		// XML load fills them.
		gengoInfos = new ArrayList<>();
		intercalarys = new ArrayList<>();
	}

	/*
	 *
	 * プロパティアクセス
	 *
	 */

	/**
	 *
	 * @return gengoInfos
	 */
	public List<GengoInfo> getGengoInfos() {
		return gengoInfos;
	}

	/**
	 *
	 * @param gengoInfos セットする gengoInfos
	 */
	public void setGengoInfos(List<GengoInfo> gengoInfos) {
		this.gengoInfos = gengoInfos;
	}

	/**
	 *
	 * @return intercalarys
	 */
	public List<Intercalary> getIntercalarys() {
		return intercalarys;
	}

	/**
	 *
	 * @param intercalarys セットする intercalarys
	 */
	public void setIntercalarys(List<Intercalary> intercalarys) {
		this.intercalarys = intercalarys;
	}
}
