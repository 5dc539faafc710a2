package mobi.belmevex.easyenglish.util.ui;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ViewAnimator;

/**
 * Card flip between the children of a ViewAnimator (ViewFlipper): the shown child turns away
 * around the vertical axis while the next one turns in.
 */
public class AnimationFactory {

    public enum FlipDirection {
        LEFT_RIGHT,
        RIGHT_LEFT;

        float getStartDegreeForFirstView() {
            return 0;
        }

        float getStartDegreeForSecondView() {
            return this == LEFT_RIGHT ? -90 : 90;
        }

        float getEndDegreeForFirstView() {
            return this == LEFT_RIGHT ? 90 : -90;
        }

        float getEndDegreeForSecondView() {
            return 0;
        }
    }

    /**
     * Shows the next child of viewAnimator (the first again after the last) with a flip lasting
     * duration milliseconds.
     */
    public static void flipTransition(ViewAnimator viewAnimator, FlipDirection dir, long duration) {
        if (viewAnimator.getChildCount() < 2) return;
        int next = (viewAnimator.getDisplayedChild() + 1) % viewAnimator.getChildCount();

        // Both animations run for the whole duration; each view turns during its own half.
        FlipAnimation outAnimation = new FlipAnimation(dir.getStartDegreeForFirstView(),
                dir.getEndDegreeForFirstView(), true);
        outAnimation.setDuration(duration);
        outAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        FlipAnimation inAnimation = new FlipAnimation(dir.getStartDegreeForSecondView(),
                dir.getEndDegreeForSecondView(), false);
        inAnimation.setDuration(duration);
        inAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        viewAnimator.setOutAnimation(outAnimation);
        viewAnimator.setInAnimation(inAnimation);
        viewAnimator.setDisplayedChild(next);
    }

    /**
     * Rotation around the Y axis through the view's centre. The outgoing view is shown for the
     * first half only, the incoming one for the second half only.
     */
    private static class FlipAnimation extends Animation {
        private final float fromDegrees;
        private final float toDegrees;
        private final boolean isOutgoing;
        private final Camera camera = new Camera();
        private float centerX;
        private float centerY;

        FlipAnimation(float fromDegrees, float toDegrees, boolean isOutgoing) {
            this.fromDegrees = fromDegrees;
            this.toDegrees = toDegrees;
            this.isOutgoing = isOutgoing;
            setFillAfter(false);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            centerX = width / 2f;
            centerY = height / 2f;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // The outgoing view turns edge-on during the first half, the incoming one turns back
            // from edge-on during the second half.
            float progress = isOutgoing ? Math.min(1f, interpolatedTime * 2)
                    : Math.max(0f, interpolatedTime * 2 - 1);
            float degrees = fromDegrees + (toDegrees - fromDegrees) * progress;
            boolean visible = isOutgoing ? interpolatedTime < 0.5f : interpolatedTime >= 0.5f;
            t.setAlpha(visible ? 1f : 0f);

            Matrix matrix = t.getMatrix();
            camera.save();
            camera.rotateY(degrees);
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }
}
