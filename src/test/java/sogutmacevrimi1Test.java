/*
 * Checks the model's first table value for an R134a cycle and, for an R22 cycle, that state 5
 * takes state 2's enthalpy and pressure while the efficiency is held at 1.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class sogutmacevrimi1Test {

    @Test
    void cycleThroughTheModelGivesTheMassFlow() {
        sogutmacevrimiModel1 sm = new sogutmacevrimiModel1("R134a", 10, -10, 0, 0, 40, 0, 0, 0, 60, 1);
        refrigerantTest.near(0.0734, Double.parseDouble((String) sm.getValueAt(0, 1)), 0.03);
    }

    @Test
    void lowDischargeTemperatureTakesTheIsentropicState() {
        sogutmacevrimi1 c = new sogutmacevrimi1("R22", 10, 2, 5, 2, 40, 5, 2, 2, 45, 0.95);
        assertEquals(c.h[5], c.h[2]);
        assertEquals(c.P[6], c.P[2]);
        assertEquals(1.0, c.isentropic_efficiency);
    }
}
