package app.client

/** A present optional input value, as VariousTask.gqlS returns it; T names the value's type for the reader only. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias OptionInput<T> = gql.GqlPresent
