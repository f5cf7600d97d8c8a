package lib206;

import java.io.Serializable;
import java.util.Objects;

/**
 * An enumerated type that is fairly strongly typed.
 * The first parameter of each constructor may have
 * any value of the user's choosing.  However, it
 * won't work unless the value belongs to the list
 * of possible values that's passed as the final
 * parameter.  In exchange for this healthy level
 * of typage, the instantiations of this class don't
 * need to be declared static final, and can
 * therefore have an instance variable set with
 * each instantiation.
 *
 * <p>
 * This is Advanced stuff that has been wrapped
 * up for easy use in introductory classes.
 * </p>
 */
/*
    When you create a subclass, there should be a maximal set of
    constructors from which to choose.  They should all end with
    a String[] parameter, but there should be an intermediate
    step between those constructors and the ones in this class:
    they should only have one more parameter coded to make sense
    in the context of your program, such as:
    
    public WidgetType(String color, String[] colors) throws IllegalEnumException
    {
        super(color,colors);
    }

    and should be invoked with:

    WidgetType(wc,standardWidgetColors)

    In this way, you can create additional enumerated type lists
    without having to manually code parameter lists longer than two
    or three.
*/

public abstract class Enum implements Serializable
{
    public String value;

    protected int position;
    protected String[] possibles;

    /**
     * Matching compares contents, so a value read or built at run time matches an equal string
     * held in possibles; a value that matches none throws.
     */
    public Enum(String value, String[] possibles)
        throws IllegalEnumException
    {
        this.possibles = possibles;
        // If no element matches, value stays null and position stays 0 until the throw. A null
        // value matches a null element.
        for ( int i = 0 ; i <= possibles.length-1 ; i++ )
            if ( Objects.equals(possibles[i], value) ) // compares contents
            {
                this.value = value;
                position = i;
                return;
            }

        throw new IllegalEnumException();
    }

    /**
     * Valid positions run from 0 to possibles.length-1. For three possibles, 2 is accepted and 3
     * or -1 throws.
     */
    public Enum(int position, String[] possibles)
        throws IllegalEnumException
    {
        this.possibles = possibles;
        if ( position>=0 && position<possibles.length )
        {
            this.value = possibles[position];
            this.position = position;
            return;
        }
        throw new IllegalEnumException();
    }

    /**
     * Returns the following string, or null at the last position. The object itself never moves.
     */
    public String next()
    {
        if ( position < possibles.length-1 ) 
            return possibles[position+1];
        else
            return null;
    }

    /**
     * Returns the preceding string, or null at position 0.
     */
    public String previous()
    {
        if ( position > 0 ) 
            return possibles[position-1];
        else
            return null;
    }

    public String toString()
    {
        return value;
    }

    public int getPosition()
    {
        return position;
    }
}
