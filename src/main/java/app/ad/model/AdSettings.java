/*
 * Holds ad settings as a mutable bean: grid and paging counts with field defaults, timing and
 * cache values, and an optional AdSlotBundle that groups seven metric objects. Every field is
 * public, so the accessors and direct field writes share the same state, and neither path
 * validates anything. Each metric class, MetricA through MetricG, has the same max, min and value
 * trio with plain accessors, and the bundle only stores references to them. Nothing here computes
 * or checks values; callers fill the bean and read it back.
 */
package app.ad.model;

/**
 * 广告设置类，包含广告相关的配置参数
 */
public class AdSettings {
    /**
     * cacheSize, timeoutMs, adRefreshSec and retryCount have no initializer, so a fresh instance
     * reports 0 for each until its setter is called.
     */
    public int cacheSize;
    /**
     * Null until setSlotConfig is called; getSlotConfig returns the same reference, so changes
     * made through it are seen by every holder of this AdSettings.
     */
    public AdSlotBundle slotConfig;
    public int timeoutMs;
    public int adRefreshSec;
    /**
     * Layout defaults for a new instance are two columns, one row, offset 0 and page size 2; the
     * setters overwrite them without range checks, so zero or negative values are stored as given.
     */
    public int columnCount = 2;
    public int rowCount = 1;
    public int offsetIndex = 0;
    public int pageSize = 2;
    /**
     * maxCount and minCount both start at -1, and their setters accept any int, so nothing keeps
     * minCount at or below maxCount.
     */
    public int maxCount = -1;
    public int minCount = -1;
    public int retryCount;

    public int getAdRefreshSec() {
        return adRefreshSec;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setSlotConfig(AdSlotBundle slotConfig) {
        this.slotConfig = slotConfig;
    }

    public void setAdRefreshSec(int adRefreshSec) {
        this.adRefreshSec = adRefreshSec;
    }

    public void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    public int getOffsetIndex() {
        return offsetIndex;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Stores the argument straight into columnCount; the parameter is named i, unlike the other
     * setters, which does not change behaviour.
     */
    public void setColumnCount(int i) {
        columnCount = i;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public AdSlotBundle getSlotConfig() {
        return slotConfig;
    }

    public void setOffsetIndex(int offsetIndex) {
        this.offsetIndex = offsetIndex;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    /**
     * Groups one reference per metric type. All seven start null, and each getter and setter pair
     * touches only its own field, so callers must null-check before reading max, min or value.
     */
    public static class AdSlotBundle {
        public MetricA metricA;
        public MetricB metricB;
        public MetricC metricC;
        public MetricD metricD;
        public MetricE metricE;
        public MetricF metricF;
        public MetricG metricG;

        public MetricC getMetricC() {
            return metricC;
        }

        public void setMetricC(MetricC metricC) {
            this.metricC = metricC;
        }

        public void setMetricG(MetricG metricG) {
            this.metricG = metricG;
        }

        public MetricB getMetricB() {
            return metricB;
        }

        public void setMetricE(MetricE metricE) {
            this.metricE = metricE;
        }

        public MetricG getMetricG() {
            return metricG;
        }

        public void setMetricB(MetricB metricB) {
            this.metricB = metricB;
        }

        public void setMetricF(MetricF metricF) {
            this.metricF = metricF;
        }

        public MetricD getMetricD() {
            return metricD;
        }

        public MetricA getMetricA() {
            return metricA;
        }

        public MetricF getMetricF() {
            return metricF;
        }

        public MetricE getMetricE() {
            return metricE;
        }

        public void setMetricA(MetricA metricA) {
            this.metricA = metricA;
        }

        public void setMetricD(MetricD metricD) {
            this.metricD = metricD;
        }
    }

    /**
     * MetricF, like MetricA to MetricE and MetricG, stores max, min and value as independent ints
     * that default to 0. No setter checks that value lies between min and max, so min 5, max 3 and
     * value 10 are kept as they are.
     */
    public static class MetricF {
        public int max;
        public int min;
        public int value;

        public void setMin(int min) {
            this.min = min;
        }

        public int getValue() {
            return value;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }

    /**
     * Same unchecked int trio as MetricF; as a separate class, a MetricG cannot be passed where
     * another metric type is expected.
     */
    public static class MetricG {
        public int max;
        public int min;
        public int value;

        public void setMin(int min) {
            this.min = min;
        }

        public int getValue() {
            return value;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }

    public static class MetricE {
        public int max;
        public int min;
        public int value;

        public void setMin(int min) {
            this.min = min;
        }

        public int getValue() {
            return value;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }

    public static class MetricD {
        public int max;
        public int min;
        public int value;

        public void setMin(int min) {
            this.min = min;
        }

        public int getValue() {
            return value;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }

    public static class MetricC {
        public int max;
        public int min;
        public int value;

        public void setMin(int min) {
            this.min = min;
        }

        public int getValue() {
            return value;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }

    public static class MetricB {
        public int max;
        public int min;
        public int value;

        public void setMin(int min) {
            this.min = min;
        }

        public int getValue() {
            return value;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }

    /**
     * Same max, min and value fields and accessors as the other six metric classes, sharing no
     * supertype with them, so code handling all seven must name each type.
     */
    public static class MetricA {
        public int max;
        public int min;
        public int value;

        public void setMin(int min) {
            this.min = min;
        }

        public int getValue() {
            return value;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }
}
