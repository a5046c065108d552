package f1;

import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Query;

/** Apollo's Operation.Data under its shrunk name (data of a query or a mutation). */
public interface r_2 extends Query.Data, Mutation.Data {
}
