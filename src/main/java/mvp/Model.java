/*
 * Observable base for an application's data, tied to a View that subclasses can reach; exit and
 * dump are empty defaults.
 */
package mvp;

import java.io.Serializable;
import java.util.Observable;

public abstract class Model extends Observable implements Serializable
{
    protected View view;

    public Model(View view) { this.view = view; }

    public Model() { view = null; }

    /**
     * Only the first non-null view sticks, and later calls change nothing.
     */
    public void setView(View v) { if ( view==null ) view = v; }

    public View getView() { return view; }

    public void exit() { }

    public String dump() { return null; }
}
