/*
 * Wraps one mutable int that starts at 0, read through the field or accessors.
 */
package app.ad.model;

/**
 * 单个 int 值的容器
 */
public class IntBox {
    public int value = 0;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
