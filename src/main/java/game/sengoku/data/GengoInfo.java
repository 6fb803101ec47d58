/*
 * One era name with the Western year it begins, read from XML through the annotated constructor.
 */
package game.sengoku.data;

import org.simpleframework.xml.Element;

/**
 * 元号
 */
public class GengoInfo {
    /**
     * Bounds handed to DataUtil.checkInteger for the starting year.
     */
    public static final int YEAR_MIN = 1500;
    public static final int YEAR_MAX = 1700;

    /** 始まりの年(西暦) */
    @Element(required = true, name = "year")
    private int year = YEAR_MIN;
    /** 元号名 */
    @Element(required = true, name = "name")
    private String name = "";

    public GengoInfo(@Element(name = "year") int year,
                    @Element(name = "name") String name) {
        this.year = year;
        // The stored year is whatever DataUtil.checkInteger returns for year against the 1500 to
        // 1700 bounds.
        this.year = DataUtil.checkInteger(year, YEAR_MIN, YEAR_MAX);
        this.name = name;
    }

    public int getYear() {
        return year;
    }

    public String getName() {
        return name;
    }
}
