/*
 * Abstract base for the display side of a model-view pair. It observes a Model, holds the Swing
 * Window it shows and a Component that compose returns, and tracks whether it is shown and
 * editable. Subclasses are expected to fill in window and widget and to override update and run.
 * show and hide switch the window's visibility along with the shown flag, and setExitOnClose links
 * the window's close event to the model's exit.
 */
package mvp;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.Serializable;
import java.util.Observable;
import java.util.Observer;

public abstract class View implements Observer, Serializable
{
    protected Model model;
    protected Screen screen;
    protected Window window;
    protected Component widget;
    protected boolean shown;
    protected boolean editable;
    protected WindowAdapter closeAdapter;
    
    public View(Screen screen, Model model)
    {
        this.screen = screen;
        this.model = model;
        this.shown = false;
        this.editable = false;
    }
    
    public View()
    {
        this.shown = false;
        this.editable = false;
    }
    
    public void run() {}
    
    public Component compose() { return widget; }
   
    /**
     * With no window it only prints the view's class name to standard output, and shown stays
     * false.
     */
    public void show()
    {
        if ( window==null )
        {
            System.out.print(
                "The window data member of this view:\n    ");
            System.out.print(getClass().getName());
            System.out.println("\nis null.");
        }
        else
        {
            window.setVisible(true);
            shown = true;
        }                        
    }
    
    public void show(int x, int y)
    {
        window.setLocation(new Point(x,y));
        show();
    }
    
    public void hide()
    {
        window.setVisible(false);
        shown = false;
    }
    
    public void update(Observable o, Object arg)
    {
        // This base-class version only declared for a
        // subclass to override it.
    }
    
    public Model getModel() { return model; }
    
    public void setModel(Model model)
    {
        if ( this.model==null )
        {
        }
        this.model = model;
    }
    
    public Window getWindow() { return window; }
    
    public Component getWidget() { return widget; }
    
    public boolean isShown() { return shown; }
    
    public boolean isEditable() { return editable; }
    
    public void setEditable(boolean editable)
    {
        this.editable = editable;
    }

    /**
     * Repeated true calls add just one listener, because closeAdapter records the one already
     * attached. A false call removes it and clears the field, so a later true call attaches a new
     * one. Nothing happens while window is null.
     */
    public void setExitOnClose(boolean exitOnClose)
    {
        if ( window==null )
            return;
        if ( exitOnClose && closeAdapter==null )
        {
            window.addWindowListener(
                    closeAdapter = new WindowAdapter()
                    {
                        public void windowClosing(WindowEvent e)
                        {
                            // The model field is read when the window closes, not when the
                            // listener is added, so a model set later is the one that exits.
                            model.exit();
                        }
                    } 
            );
        }
        if ( !exitOnClose && closeAdapter!=null )
        {
            window.removeWindowListener(closeAdapter);
            closeAdapter = null;
        }
    }
}
