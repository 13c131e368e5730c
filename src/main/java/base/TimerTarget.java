package base;

/**
 * AppCompatActivity under another name (see f.l_2).
 */
public class TimerTarget extends f.l_2 {
}
