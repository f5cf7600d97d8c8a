/*
 * Parses one command-line word into a Status, printing the accepted words and exiting with code 1
 * when it is not among them, then prints the status with its position and neighbours. It then
 * wires a RecordModel and RecordView together and shows the window. The model holds the current
 * status. The view's button passes the next status to setStatus, which notifies the observing view
 * so its label is redrawn.
 */
import java.util.Arrays;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lib206.Enum;
import lib206.IllegalEnumException;
import mvp.Model;
import mvp.Screen;
import mvp.View;
import mvp.Window;

/**
 * Shows a record's status in a window; the button moves it to the next status. Run it with
 * java -cp target/classes example/Example.java open
 */
public class Example
{
    public static void main(String[] args)
    {
        // With no argument the empty word is used, which is not in WORDS and so is rejected.
        String word = args.length > 0 ? args[0] : "";
        Status status;
        try
        {
            status = new Status(word);
        }
        catch ( IllegalEnumException e )
        {
            System.out.println("Rejected: \"" + word + "\" is not one of "
                    + Arrays.toString(Status.WORDS));
            System.exit(1);
            // System.exit does not return, but the compiler needs this return to treat status as
            // definitely assigned below.
            return;
        }
        // For the word "open" this prints position 1, next "closed" and previous "draft"; for
        // "closed" the next is null.
        System.out.println(status + " at " + status.getPosition() + ", next " + status.next()
                + ", previous " + status.previous());

        RecordModel model = new RecordModel(status);
        RecordView view = new RecordView(model);
        model.setView(view);
        model.addObserver(view);
        view.setExitOnClose(true);
        view.show(100, 100);
    }
}

class Status extends Enum
{
    /**
     * The order of these words gives each one its position and its neighbours.
     */
    static final String[] WORDS = { "draft", "open", "closed" };

    Status(String word) { super(word, WORDS); }
}

class RecordModel extends Model
{
    Status status;

    RecordModel(Status status) { this.status = status; }

    void setStatus(Status status)
    {
        this.status = status;
        // Without setChanged, Observable drops the following notifyObservers call and the label
        // would not change.
        setChanged();
        notifyObservers(status);
    }

    public void exit()
    {
        // Prints the current status word before ending with exit code 0.
        System.out.println(dump());
        System.exit(0);
    }

    public String dump() { return status.toString(); }
}

class RecordView extends View
{
    private final JLabel label = new JLabel();

    RecordView(RecordModel model)
    {
        super(new Screen(), model);
        JButton next = new JButton("Next");
        next.addActionListener(e ->
        {
            // At the last word, "closed", next() is null, so the button leaves the status
            // unchanged.
            if ( model.status.next() != null )
                model.setStatus(new Status(model.status.next()));
        });
        JPanel panel = new JPanel();
        panel.add(label);
        panel.add(next);
        window = new Window();
        window.add(panel);
        // Nothing has notified the view yet, so the label is filled from the starting status here.
        update(model, model.status);
        window.pack();
    }

    public void update(Observable o, Object arg)
    {
        // arg is the Status passed to notifyObservers, and concatenation prints its word.
        label.setText("Status: " + arg);
    }
}
