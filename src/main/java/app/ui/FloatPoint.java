/*
 * Holds a mutable x and y pair. The coordinate constructor sets kind 1, which makes toString print
 * "(x, y)", for example "(1.5, 2.0)". The no-argument constructor keeps Object's format.
 */
package app.ui;

public final class FloatPoint {
    public final int kind;
    public float x;
    public float y;

    public FloatPoint() {
        this.kind = 0;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "(" + this.x + ", " + this.y + ")";
            default:
                return super.toString();
        }
    }

    public FloatPoint(float x, float y) {
        this.kind = 1;
        this.x = x;
        this.y = y;
    }
}
