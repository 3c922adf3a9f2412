/*
 * Spring interpolator around one SpringSimulation whose final position is overwritten with each
 * call's target before use. Position and velocity come from one updateValues call returning a
 * long, with the low 32 bits holding one float and the high 32 bits the other. The duration is
 * solved in closed form for overdamped, underdamped and critically damped springs and returned as
 * whole milliseconds times 1,000,000.
 */
package unnamed;

public final class SpringMotion implements SpringInterpolator {
    public final float scale;
    public final SpringSimulation solver;

    public SpringMotion(float f, float f2) {
        this(f, f2, 0.01f);
    }

    /**
     * f is the damping ratio, f2 the stiffness and f3 the scale used as the settle threshold; the
     * two-argument form passes 0.01.
     */
    public SpringMotion(float f, float f2, float f3) {
        this.scale = f3;
        SpringSimulation simulation = new SpringSimulation();
        simulation.finalPosition = 1.0f;
        simulation.naturalFreq = Math.sqrt(50.0d);
        simulation.dampingRatio = 1.0f;
        if (f < 0.0f) {
            Errors.illegalArgument("Damping ratio must be non-negative");
        }
        simulation.dampingRatio = f;
        double frequency = simulation.naturalFreq;
        if (((float) (frequency * frequency)) <= 0.0f) {
            Errors.illegalArgument("Spring stiffness constant must be positive.");
        }
        // Stiffness is stored as its square root, e.g. 400 gives 20, and getDurationMillis squares
        // it back.
        simulation.naturalFreq = Math.sqrt(f2);
        this.solver = simulation;
    }

    @Override // unnamed.SpringInterpolator
    public final float getValue(float f, float f2, float f3) {
        return 0.0f;
    }

    @Override // unnamed.SpringInterpolator
    public final float getValueAtTime(long j, float f, float f2, float f3) {
        // The time is divided by 1,000,000 first, e.g. 16,000,000 becomes 16.
        long j2 = j / 1000000;
        SpringSimulation simulation = this.solver;
        simulation.finalPosition = f2;
        // Masking to the low 32 bits and reinterpreting them yields the first float of the pair.
        return Float.intBitsToFloat((int) (simulation.updateValues(f, f3, j2) & 4294967295L));
    }

    /**
     * Zero start offset and zero velocity give 0; otherwise the settle time t in seconds is
     * truncated to milliseconds and multiplied by 1,000,000.
     */
    @Override // unnamed.SpringInterpolator
    public final long getDurationMillis(float f, float f2, float f3) {
        SpringSimulation simulation = this.solver;
        double frequency = simulation.naturalFreq;
        float stiffness = (float) (frequency * frequency);
        float damping = simulation.dampingRatio;
        float threshold = this.scale;
        // Dividing by the threshold makes "settled" mean |x| ≤ 1, e.g. going from 0 to 1 with
        // scale 0.01 starts at -100.
        float displacement = (f - f2) / threshold;
        float startVelocity = f3 / threshold;
        long millis;
        // The fallback 9,223,372,036,854 ms is the largest whole-millisecond count whose final
        // multiplication by 1,000,000 still fits in a long.
        if (damping == 0.0f) {
            // an undamped spring never settles
            millis = 9223372036854L;
        } else {
            double k = stiffness;
            double zeta = damping;
            double v0 = startVelocity;
            double x0 = displacement;
            // b is 2ζ√k, so the roots of s²+bs+k land in r1 and r2 when real; for a negative
            // discriminant r1 keeps the real part -b/2 and r1Imag the damped frequency.
            double b = Math.sqrt(k) * (zeta * 2.0d);
            double discriminant = b * b - k * 4.0d;
            double sqrtReal = discriminant < 0.0d ? 0.0d : Math.sqrt(discriminant);
            double sqrtImag = discriminant < 0.0d ? Math.sqrt(Math.abs(discriminant)) : 0.0d;
            double r1 = (-b + sqrtReal) * 0.5d;
            double r1Imag = sqrtImag * 0.5d;
            double r2 = (-b - sqrtReal) * 0.5d;
            if (x0 == 0.0d && v0 == 0.0d) {
                millis = 0L;
            } else {
                // A negative start is mirrored onto the positive side, with the velocity negated
                // to match, so every branch can assume a positive offset.
                if (x0 < 0.0d) {
                    v0 = -v0;
                }
                double absX0 = Math.abs(x0);
                double target = 1.0d;
                double criticalTarget = -1.0d;
                double delta = Double.MAX_VALUE;
                double t;
                if (zeta > 1.0d) {
                    // overdamped: two distinct real roots
                    double rootGap = r1 - r2;
                    // c1 and c2 satisfy c1+c2 = x0 and c1·r1+c2·r2 = v0 for x(t) =
                    // c1·e^(r1·t)+c2·e^(r2·t).
                    double c2 = (r1 * absX0 - v0) / rootGap;
                    double c1 = absX0 - c2;
                    // Each term alone falls to 1 at ln(1/|c|)/r, and the later of the finite times
                    // is the first guess.
                    t = Math.log(Math.abs(1.0d / c1)) / r1;
                    double t2 = Math.log(Math.abs(1.0d / c2)) / r2;
                    if (!Double.isNaN(t) && !Double.isInfinite(t)) {
                        if (!Double.isNaN(t2) && !Double.isInfinite(t2)) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    double c1r1 = c1 * r1;
                    double tPeak = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(tPeak) && !(tPeak <= 0.0d)) {
                        if (tPeak > 0.0d) {
                            double peakPart = Math.exp(r1 * tPeak) * c1;
                            // tPeak is where x'(t) = 0. If that overshoot stays above -1, Newton
                            // aims at x = 1 (target -1) and starts from 0 when c2 > 0 and c1 < 0.
                            // Otherwise it aims at x = -1, starting from the inflection point
                            // where x''(t) = 0.
                            if (-(Math.exp(tPeak * r2) * c2 + peakPart) < 1.0d) {
                                t = c2 > 0.0d && c1 < 0.0d ? 0.0d : t;
                                target = -1.0d;
                            } else {
                                t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootGap;
                            }
                        } else {
                            t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootGap;
                        }
                    } else {
                        // With no extremum after the start the curve never crosses zero, so only x
                        // = 1 is sought.
                        target = -1.0d;
                    }
                    double slope1 = Math.exp(r1 * t) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton is skipped when the slope at the guess is below 1e-4, because
                    // dividing by it would throw t far off.
                    if (!(Math.abs(Math.exp(r2 * t) * c2r2 + slope1) < 1.0E-4d)) {
                        // Newton iteration towards the settle time
                        int i = 0;
                        // Stops once a step moves t by at most 0.001 s, or after 100 steps.
                        while (delta > 0.001d && i < 100) {
                            i++;
                            double e1 = r1 * t;
                            double part1 = Math.exp(e1) * c1;
                            double e2 = r2 * t;
                            double value = Math.exp(e2) * c2 + part1 + target;
                            double deriv1 = Math.exp(e1) * c1r1;
                            double next = t - value / (Math.exp(e2) * c2r2 + deriv1);
                            delta = Math.abs(t - next);
                            t = next;
                        }
                    }
                } else if (zeta < 1.0d) {
                    // underdamped: use the decay envelope
                    double phase = (v0 - r1 * absX0) / r1Imag;
                    // √(A²+x0²)·e^(r1·t) bounds the oscillation, with A the sine coefficient, and
                    // t is where this bound falls to 1.
                    t = Math.log(1.0d / Math.sqrt(phase * phase + absX0 * absX0)) / r1;
                } else {
                    // critically damped: repeated real root
                    double r1x0 = r1 * absX0;
                    // For x(t) = (x0 + c2·t)·e^(r1·t), this c2 makes x'(0) equal v0.
                    double c2 = v0 - r1x0;
                    t = Math.log(Math.abs(1.0d / absX0)) / r1;
                    double base = Math.log(Math.abs(1.0d / c2));
                    double log = base;
                    // Six fixed-point passes of L = ln(1/|c2|) - ln|L/r1| approximate r1·t where
                    // |c2|·t·e^(r1·t) = 1.
                    for (int i = 0; i < 6; i++) {
                        log = base - Math.log(Math.abs(log / r1));
                    }
                    double t2 = log / r1;
                    if (!Double.isNaN(t) && !Double.isInfinite(t)) {
                        if (!Double.isNaN(t2) && !Double.isInfinite(t2)) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    double tPeak = -(r1x0 + c2) / (r1 * c2);
                    double peakExp = r1 * tPeak;
                    double peakPart = Math.exp(peakExp) * absX0;
                    double peak = Math.exp(peakExp) * (c2 * tPeak) + peakPart;
                    if (!Double.isNaN(tPeak) && !(tPeak <= 0.0d)) {
                        // Overshoot above -1 keeps the x = 1 goal and restarts from 0 when c2 < 0;
                        // a deeper one starts at the inflection -2/r1 - x0/c2 and aims at x = -1.
                        if (tPeak > 0.0d && -peak < 1.0d) {
                            t = c2 < 0.0d && absX0 > 0.0d ? 0.0d : t;
                        } else {
                            t = -(2.0d / r1) - absX0 / c2;
                            criticalTarget = 1.0d;
                        }
                    }
                    int i = 0;
                    while (delta > 0.001d && i < 100) {
                        i++;
                        double e1 = r1 * t;
                        // Newton step whose denominator is the derivative e^(r1·t)·((r1·t+1)·c2 +
                        // r1·x0).
                        double next = t - (Math.exp(e1) * (c2 * t + absX0) + criticalTarget) / (Math.exp(e1) * ((e1 + 1.0d) * c2 + r1x0));
                        delta = Math.abs(t - next);
                        t = next;
                    }
                }
                millis = (long) (t * 1000.0d);
            }
        }
        return millis * 1000000L;
    }

    @Override // unnamed.SpringInterpolator
    public final float getVelocityAtTime(long j, float f, float f2, float f3) {
        long j2 = j / 1000000;
        SpringSimulation simulation = this.solver;
        simulation.finalPosition = f2;
        // Shifting right by 32 keeps the high half, the second float of the pair.
        return Float.intBitsToFloat((int) (simulation.updateValues(f, f3, j2) >> 32));
    }
}
