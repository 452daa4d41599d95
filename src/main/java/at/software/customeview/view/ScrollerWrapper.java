/*
 * Forwards fling, offset computation, vertical position, finish and abort calls unchanged to the
 * android.widget.Scroller held in the package-visible field, while getCurrVelocity returns a
 * constant 0 without reading the scroller.
 */
package at.software.customeview.view;

import android.widget.Scroller;

final class ScrollerWrapper {
    /**
     * Every method except getCurrVelocity dereferences this field, so it must be assigned before
     * any of them is called.
     */
    Scroller scroller;
        public final boolean isFinished() {
            return scroller.isFinished();
        }

        public final int getCurrY() {
            return scroller.getCurrY();
        }

        public final float getCurrVelocity() {
            return 0;
        }

        public final boolean computeScrollOffset() {
        	
            return scroller.computeScrollOffset();
        }

        public final void fling(int startX, int startY, int velocityX, int velocityY,
                int minX, int maxX, int minY, int maxY) {
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        }

        public final void abortAnimation() {
        	scroller.abortAnimation();
        }
    
}
