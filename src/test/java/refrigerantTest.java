/*
 * Checks saturation pressures and enthalpies against reference values within a relative tolerance,
 * and that the inverse property kinds give back the same states.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class refrigerantTest {

    static void near(double expected, double actual, double fraction) {
        // The allowed error is a fraction of |expected|, so 0.02 on 292.8 allows about 5.9 kPa.
        assertEquals(expected, actual, Math.abs(expected) * fraction);
    }

    @Test
    void saturationMatchesPublishedTables() {
        refrigerant r134a = new refrigerant("R134a"), r22 = new refrigerant("R22"), su = new refrigerant("R718");
        near(292.8, r134a.property("tx", 0, 0)[0], 0.02);
        near(1016.6, r134a.property("tx", 40, 1)[0], 0.02);
        near(398.6, r134a.property("tx", 0, 1)[3], 0.03);
        near(497.6, r22.property("tx", 0, 0)[0], 0.02);
        near(0.706, su.property("tx", 2, 0)[0], 0.02);
        double[] l = su.property("tx", 100, 0), v = su.property("tx", 100, 1);
        near(101.42, v[0], 0.02);
        // Vapour minus liquid enthalpy at 100 degrees is the latent heat.
        near(2256.4, v[3] - l[3], 0.03);
    }

    @Test
    void inverseKindsGiveBackTheSameStates() {
        refrigerant r = new refrigerant("R404A");
        double[] tx = r.property("tx", -10, 0.4), tp = r.property("tp", 60, 1500);
        assertArrayEquals(tx, r.property("px", tx[0], 0.4), 1e-6);
        assertArrayEquals(tp, r.property("ps", 1500, tp[5]), 1e-6);
        assertArrayEquals(tx, r.property("ps", tx[0], tx[5]), 1e-6);
        // At Tc, tx is clamped to the critical point, where every value must still be finite.
        for (double p : r.property("tx", r.r.Tc, 1)) assertTrue(Double.isFinite(p));
    }
}
