package f1;

/** Apollo's Optional (type of optional input values) under its shrunk name. */
public interface v_2 extends Optional {
}
