/*
 * Stand-ins for the curve fits that R8 merged under app.util.AppUtils (ConstraintLayout's
 * CurveFit family): each hands its work to the served androidx.constraintlayout.core CurveFit.
 */
package interpolation

import android.graphics.Rect
import androidx.constraintlayout.core.motion.utils.CurveFit
import app.util.AppUtils

open class CurveFitInterpolator(private val fit: CurveFit) : AppUtils() {
    override fun interpolate(time: Double): Double = fit.getPos(time, 0)

    override fun getPosition(time: Double, position: DoubleArray) = fit.getPos(time, position)

    override fun getPositionFloat(time: Double, p: FloatArray) = fit.getPos(time, p)

    override fun getCurveValue(time: Double): Double = fit.getPos(time, 0)

    override fun getSlope(time: Double, slope: DoubleArray) = fit.getSlope(time, slope)

    override fun getPathPoints(): DoubleArray = fit.timePoints

    /** A curve has no view bounds. */
    override fun getBounds(): Rect = Rect()
}

class LinearInterpolator(times: DoubleArray, values: Array<DoubleArray>) :
    CurveFitInterpolator(CurveFit.get(CurveFit.LINEAR, times, values))

class ConstantInterpolator(time: Double, values: DoubleArray) :
    CurveFitInterpolator(CurveFit.get(CurveFit.CONSTANT, doubleArrayOf(time), arrayOf(values)))

class MonotonicSpline(times: DoubleArray, values: Array<DoubleArray>) :
    CurveFitInterpolator(CurveFit.get(CurveFit.SPLINE, times, values))
