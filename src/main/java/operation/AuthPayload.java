package operation;

/** Apollo's Mutation.Data as the auth responses name it. */
public interface AuthPayload extends com.apollographql.apollo3.api.Mutation.Data {
}
