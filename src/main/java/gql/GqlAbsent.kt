package gql

/** Apollo's Optional.Absent as the input classes name it. */
object GqlAbsent : GqlValue
