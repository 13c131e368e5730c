package f;

/**
 * AppCompatActivity under another name (see l_2).
 */
public class TimerTarget extends l_2 {
}
