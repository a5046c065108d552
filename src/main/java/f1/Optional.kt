package f1

/** Apollo's Optional as some operations name it; Present/Absent are the app's optional values. */
interface Optional {
    interface Present : Optional

    object Absent : t_2
}
