/*
 * Checks Enum through a Color subclass over a three-word list. Construction by position accepts
 * only 0 to 2, and construction by value gives that value's position. Anything else throws
 * IllegalEnumException. next and previous return the neighbouring values, or null past either end.
 */
package lib206;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class EnumTest
{
    static final String[] COLORS = { "red", "green", "blue" };

    static class Color extends Enum
    {
        Color(String value) { super(value, COLORS); }

        Color(int position) { super(position, COLORS); }
    }

    @Test
    public void byPositionAcceptsTheListAndRejectsOutside()
    {
        assertEquals("red", new Color(0).value);
        assertEquals("blue", new Color(2).toString());
        // -1 and 3 lie just outside the valid positions 0 to 2.
        for ( int position : new int[] { -1, COLORS.length } )
        {
            try
            {
                new Color(position);
                fail("position " + position + " was accepted");
            }
            catch ( IllegalEnumException expected ) { }
        }
    }

    @Test
    public void byValueGivesThePositionAndRejectsOutside()
    {
        assertEquals(1, new Color("green").getPosition());
        // new String gives a distinct object with equal content, so the lookup must compare by
        // content and not by identity.
        assertEquals(2, new Color(new String("blue")).getPosition());
        try
        {
            new Color("purple");
            fail("a value outside the list was accepted");
        }
        catch ( IllegalEnumException expected ) { }
    }

    @Test
    public void nextAndPreviousGiveTheNeighboursAndNullPastTheEnds()
    {
        // Position 1 is the only one here with neighbours on both sides.
        Color green = new Color(1);
        assertEquals("blue", green.next());
        assertEquals("red", green.previous());
        assertNull(new Color(2).next());
        assertNull(new Color(0).previous());
    }
}
