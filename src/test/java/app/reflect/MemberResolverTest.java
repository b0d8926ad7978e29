/*
 * Loads MemberResolver with initialization requested, so its static initializer runs and the test
 * fails if it throws.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MemberResolverTest {
    @Test
    public void classInitializerRuns() throws Exception {
        Class type = Class.forName("app.reflect.MemberResolver", true, getClass().getClassLoader());
        assertEquals("MemberResolver", type.getSimpleName());
    }
}
