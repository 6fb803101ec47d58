/*
 * Holds one year and month pair read from XML; both values go through DataUtil.checkInteger in the
 * annotated constructor and in each setter.
 */
package game.sengoku.data;

import org.simpleframework.xml.Element;

/**
 * 閏月
 */
public class Intercalary {
    public static final int YEAR_MIN = 1500;
    public static final int YEAR_MAX = 1700;
    public static final int MONTH_MIN = 0;
    public static final int MONTH_MAX = 12;

    /**
     * The initial year 0 lies below YEAR_MIN, so an instance from the no-argument constructor
     * holds an out-of-range year until setYear is called.
     */
    @Element(required = true, name = "year")
    private int year = 0;
    @Element(required = true, name = "month")
    private int month = MONTH_MIN;

    
    public Intercalary() {
    }
    
    public Intercalary(@Element(name = "year") int year,
                    @Element(name = "month") int month) {
        this.year = year;
        this.year = DataUtil.checkInteger(year, YEAR_MIN, YEAR_MAX);
        this.month = month;
        this.month = DataUtil.checkInteger(month, MONTH_MIN, MONTH_MAX);
    }

    public int getYear() {
        return year;
    }
    public void setYear(int year) {
        this.year = DataUtil.checkInteger(year, YEAR_MIN, YEAR_MAX);
    }

    public int getMonth() {
        return month;
    }
    public void setMonth(int month) {
        this.month = DataUtil.checkInteger(month, MONTH_MIN, MONTH_MAX);
    }

}
