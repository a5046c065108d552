// Stands in for: the app's server's GraphQL endpoint (POST or GET /graphql, automatic persisted
// queries, errors with extensions.code). graphql-java runs schema.graphqls with the resolvers here.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.EnumValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseValueException;
import graphql.schema.DataFetcher;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ConcurrentHashMap;

final class Api {
    static final Gson GSON = new GsonBuilder().serializeNulls()
        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final List<String> OBJECT_INPUTS = List.of("UserWhereUniqueInput", "UserUpdateInput",
        "MemorizationBackupCreateWithoutUserInput", "MemorizationQuizWhereInput", "MemorizationExamCreateInput",
        "MemorizationExamUpdateInput", "MemorizationExamWhereUniqueInput", "MemorizationExamWhereInput",
        "MemorizationExamOrderByWithRelationInput", "MemorizationTranslationWhereInput",
        "MemorizationTranslationOrderByWithRelationInput", "SurahWhereInput", "RelationMediaSurahWhereInput",
        "AyahWhereInput", "RelationMediaAyahWhereInput");

    private final State state;
    private final GraphQL graphQL;
    /** Automatic persisted queries: sha256 -> document. */
    private final Map<String, String> persisted = new ConcurrentHashMap<>();

    Api(State state) {
        this.state = state;
        Accounts accounts = new Accounts(state);
        Memorization memo = new Memorization(state, accounts);
        Catalog catalog = new Catalog(state);
        @SuppressWarnings("rawtypes") Map<String, DataFetcher> query = new LinkedHashMap<>(), mutation = new LinkedHashMap<>();
        query.put("quran_memorization_backup", memo::backup);
        query.put("quran_memorization_quizzes_random", memo::quizzesRandom);
        query.put("quran_memorization_exams", memo::exams);
        query.put("quran_memorization_exams_count", memo::examsCount);
        query.put("quran_memorization_exam", memo::exam);
        query.put("quran_memorization_reciters", catalog::reciters);
        query.put("surahs", catalog::surahs);
        query.put("ayahs", catalog::ayahs);
        query.put("quran_memorization_translations", catalog::translations);
        query.put("quran_memorization_translations_count", catalog::translationsCount);
        mutation.put("quran_memorization_verify_registration", accounts::verifyRegistration);
        mutation.put("quran_memorization_resend_otp", accounts::resendOtp);
        mutation.put("quran_memorization_register", accounts::register);
        mutation.put("quran_memorization_login", accounts::login);
        mutation.put("quran_memorization_social_register", accounts::socialRegister);
        mutation.put("quran_memorization_forgot_password", accounts::forgotPassword);
        mutation.put("quran_memorization_forgot_password_verify_otp", accounts::forgotPasswordVerifyOtp);
        mutation.put("quran_memorization_set_password", accounts::setPassword);
        mutation.put("quran_memorization_change_password", accounts::changePassword);
        mutation.put("user_update", accounts::updateUser);
        mutation.put("user_delete", accounts::deleteUser);
        mutation.put("refresh_token", accounts::refreshToken);
        mutation.put("device_info_send", accounts::deviceInfoSend);
        mutation.put("quran_memorization_backup_sync", memo::backupSync);
        mutation.put("quran_memorization_exam_create", memo::examCreate);
        mutation.put("quran_memorization_exam_update", memo::examUpdate);
        mutation.put("quran_memorization_exam_delete", memo::examDelete);

        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring()
            .type("Query", t -> t.dataFetchers(query))
            .type("Mutation", t -> t.dataFetchers(mutation))
            .scalar(scalar("JSON", false))
            .scalar(scalar("DateTime", false));
        for (String name : OBJECT_INPUTS) wiring.scalar(scalar(name, true));
        TypeDefinitionRegistry types = new SchemaParser().parse(new InputStreamReader(
            Api.class.getResourceAsStream("schema.graphqls"), StandardCharsets.UTF_8));
        DataFetcherExceptionHandler errors = params -> {
            Throwable e = params.getException();
            if (e instanceof CompletionException && e.getCause() != null) e = e.getCause();
            String code = e instanceof ApiError ? ((ApiError) e).code : "INTERNAL_SERVER_ERROR";
            if (!(e instanceof ApiError)) e.printStackTrace();
            return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult()
                .error(GraphqlErrorBuilder.newError().message(e.getMessage() == null ? e.toString() : e.getMessage())
                    .path(params.getPath()).location(params.getSourceLocation())
                    .extensions(Map.of("code", code)).build())
                .build());
        };
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(types, wiring.build()))
            .defaultDataFetcherExceptionHandler(errors).build();
    }

    /**
     * Runs one request: {query, operationName, variables, extensions}. token is the bearer token,
     * refreshToken the refresh header's value, base the address media links start with.
     */
    @SuppressWarnings("unchecked")
    Map<String, Object> execute(Map<String, Object> request, String token, String refreshToken, String base) {
        String query = (String) request.get("query");
        Map<String, Object> extensions = (Map<String, Object>) request.get("extensions");
        Map<String, Object> apq = extensions == null ? null : (Map<String, Object>) extensions.get("persistedQuery");
        if (apq != null) {
            String hash = (String) apq.get("sha256Hash");
            if (query == null) {
                query = hash == null ? null : persisted.get(hash);
                if (query == null) return error("PersistedQueryNotFound", "PERSISTED_QUERY_NOT_FOUND");
            } else if (!sha256(query).equals(hash)) {
                return error("provided sha does not match query", "BAD_USER_INPUT");
            } else {
                persisted.put(hash, query);
            }
        }
        if (query == null) return error("No query was sent", "BAD_USER_INPUT");
        Map<String, Object> variables = (Map<String, Object>) request.get("variables");
        Map<String, Object> context = new LinkedHashMap<>();
        if (token != null) context.put("token", token);
        if (refreshToken != null) context.put("refreshToken", refreshToken);
        context.put("base", base);
        ExecutionInput input = ExecutionInput.newExecutionInput().query(query)
            .operationName((String) request.get("operationName"))
            .variables(variables == null ? Map.of() : variables)
            .graphQLContext(context).build();
        synchronized (state) {
            return graphQL.execute(input).toSpecification();
        }
    }

    static Map<String, Object> parse(String json) {
        return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
    }

    private static Map<String, Object> error(String message, String code) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("message", message);
        e.put("extensions", Map.of("code", code));
        return Map.of("errors", List.of(e));
    }

    static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A scalar whose values are JSON values; objectsOnly: it must be an object (Prisma-style inputs). */
    private static GraphQLScalarType scalar(String name, boolean objectsOnly) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object value, GraphQLContext context, Locale locale) { return value; }

            @Override
            public Object parseValue(Object value, GraphQLContext context, Locale locale) {
                if (objectsOnly && !(value instanceof Map)) throw new CoercingParseValueException(name + " must be an object");
                return value;
            }

            @Override
            public Object parseLiteral(Value<?> value, CoercedVariables variables, GraphQLContext context, Locale locale) {
                Object v = literal(value, variables);
                if (objectsOnly && !(v instanceof Map)) throw new CoercingParseValueException(name + " must be an object");
                return v;
            }
        }).build();
    }

    private static Object literal(Value<?> v, CoercedVariables variables) {
        if (v instanceof VariableReference) return variables.get(((VariableReference) v).getName());
        if (v instanceof ObjectValue) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (ObjectField f : ((ObjectValue) v).getObjectFields()) m.put(f.getName(), literal(f.getValue(), variables));
            return m;
        }
        if (v instanceof ArrayValue) {
            List<Object> l = new ArrayList<>();
            for (Value<?> x : ((ArrayValue) v).getValues()) l.add(literal(x, variables));
            return l;
        }
        if (v instanceof StringValue) return ((StringValue) v).getValue();
        if (v instanceof IntValue) return ((IntValue) v).getValue().longValue();
        if (v instanceof FloatValue) return ((FloatValue) v).getValue().doubleValue();
        if (v instanceof BooleanValue) return ((BooleanValue) v).isValue();
        if (v instanceof EnumValue) return ((EnumValue) v).getName();
        return null;   // NullValue
    }
}
