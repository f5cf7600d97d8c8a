/*
 * JFrame whose add puts components into its content pane.
 */
package mvp;

import java.awt.Component;

import javax.swing.JFrame;

public class Window extends JFrame
{
    public Component add(Component comp)
    {
        return super.getContentPane().add(comp);
    }
}
