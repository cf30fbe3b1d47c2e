/*
 * Checks that notifyComplete calls the callback exactly once, with an empty OAID and a null
 * message. It also checks that notifyError, given a message and an exception, adds no call, so
 * only one entry is recorded.
 */
package app.oaid.reyun;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class OaidRegisterHelperTest {

    @Test
    public void notifyCompleteHandsEmptyOaidAndNullMessage() {
        List<String[]> calls = new ArrayList<>();
        OaidRegisterHelper.notifyComplete((oaid, message) -> calls.add(new String[]{oaid, message}));
        OaidRegisterHelper.notifyError((oaid, message) -> calls.add(new String[]{oaid, message}), "x", new Exception());
        assertArrayEquals(new String[][]{{"", null}}, calls.toArray());
    }
}
