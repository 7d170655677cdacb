/*
 * A server-side skeleton that exposes eleven batch tagging operations under the interface
 * identifier "com.vmware.cis.tagging.batch" and routes each call to one BatchProvider. The last
 * constructor checks and stores the provider, then registers one inner method object per
 * operation, and the other two constructors only work out which provider to pass it. Each inner
 * class registers its wire name with an input and output definition from BatchDefinitions. On
 * invocation, its doInvoke reads the input fields from the incoming struct, or reads nothing for
 * the three "all" operations, and calls the matching provider method. That call gets an async
 * context built from the output definition, and results go back only through that context, since
 * every doInvoke returns void.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.std.DynamicID;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * An interface with common methods to get categories and tags, and to list
 * tags and objects attached to tags. Common purpose of these methods is to
 * get many items within single call.
 */
public class BatchApiInterface extends ApiInterfaceSkeleton {

    /**
     * Shared by every inner method class through the enclosing instance; it is assigned once in
     * the last constructor after a null check and only read afterwards.
     */
    private BatchProvider impl;

    /**
     * Handles "get_categories", which takes a list of category ids and asks the provider for those
     * categories.
     */
    private class GetCategoriesApiMethod extends ApiMethodSkeleton {
        public GetCategoriesApiMethod() {
            // Every inner constructor runs only from the registerMethod calls, after super(...) in
            // the outer constructor, so getIdentifier() and getTypeConverter() are called on a
            // fully constructed enclosing skeleton; the definitions passed here must be the same
            // ones doInvoke uses to decode input and encode output.
            super(BatchApiInterface.this.getIdentifier(),
                  "get_categories",
                  BatchDefinitions.__getCategoriesInput,
                  BatchDefinitions.__getCategoriesOutput,
                  BatchApiInterface.this.getTypeConverter(),
                  null, /* authzChecker */
                  MethodDefinition.TaskSupport.NONE /* taskSupport */);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Reads the incoming struct against the same input definition that was registered,
            // with the shared converter, so fields can be looked up by their wire names.
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    BatchDefinitions.__getCategoriesInput,
                    BatchApiInterface.this.getTypeConverter());
            // The cast is unchecked: because of generic erasure, a list holding non-String
            // elements would not fail here but only where the provider reads an element.
            List<String> categoryIds =
                    (List<String>) extr.valueForField("category_ids");
            // The provider returns nothing; it reports its result or error through this context.
            // The context carries the output definition for conversion, the caller's invocation
            // context, the framework's handle and this method, so doInvoke may return before any
            // result has been delivered.
            BatchApiInterface.this.impl.getCategories(
                    categoryIds,
                    new AsyncContextImpl(
                            BatchApiInterface.this.getTypeConverter(),
                            BatchDefinitions.__getCategoriesOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Handles "get_all_categories", whose input has no fields, so the incoming struct is never
     * read.
     */
    private class GetAllCategoriesApiMethod extends ApiMethodSkeleton {
        public GetAllCategoriesApiMethod() {
            super(BatchApiInterface.this.getIdentifier(),
                  "get_all_categories",
                  BatchDefinitions.__getAllCategoriesInput,
                  BatchDefinitions.__getAllCategoriesOutput,
                  BatchApiInterface.this.getTypeConverter(),
                  null, /* authzChecker */
                  MethodDefinition.TaskSupport.NONE /* taskSupport */);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Without an extractor, the provider gets only the async context; the output
            // definition here must match the one given to the constructor above.
            BatchApiInterface.this.impl.getAllCategories(
                    new AsyncContextImpl(
                            BatchApiInterface.this.getTypeConverter(),
                            BatchDefinitions.__getAllCategoriesOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Handles "get_tags", which takes a list of tag ids under the field "tag_ids".
     */
    private class GetTagsApiMethod extends ApiMethodSkeleton {
        public GetTagsApiMethod() {
            super(BatchApiInterface.this.getIdentifier(),
                  "get_tags",
                  BatchDefinitions.__getTagsInput,
                  BatchDefinitions.__getTagsOutput,
                  BatchApiInterface.this.getTypeConverter(),
                  null, /* authzChecker */
                  MethodDefinition.TaskSupport.NONE /* taskSupport */);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    BatchDefinitions.__getTagsInput,
                    BatchApiInterface.this.getTypeConverter());
            // The field name is a plain string that the compiler cannot check against
            // __getTagsInput; a misspelt name shows up only when a call is made.
            List<String> tagIds =
                    (List<String>) extr.valueForField("tag_ids");
            // Same hand-off as get_categories, with tag ids and the get_tags output definition
            // instead.
            BatchApiInterface.this.impl.getTags(
                    tagIds,
                    new AsyncContextImpl(
                            BatchApiInterface.this.getTypeConverter(),
                            BatchDefinitions.__getTagsOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Handles "get_all_tags", which, like get_all_categories, has no input fields to read.
     */
    private class GetAllTagsApiMethod extends ApiMethodSkeleton {
        public GetAllTagsApiMethod() {
            super(BatchApiInterface.this.getIdentifier(),
                  "get_all_tags",
                  BatchDefinitions.__getAllTagsInput,
                  BatchDefinitions.__getAllTagsOutput,
                  BatchApiInterface.this.getTypeConverter(),
                  null, /* authzChecker */
                  MethodDefinition.TaskSupport.NONE /* taskSupport */);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // The provider gets only the context that converts its result with __getAllTagsOutput.
            BatchApiInterface.this.impl.getAllTags(
                    new AsyncContextImpl(
                            BatchApiInterface.this.getTypeConverter(),
                            BatchDefinitions.__getAllTagsOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Handles "list_tags_for_categories"; its input has the same field as get_categories, but the
     * call goes to a different provider method with a different output definition.
     */
    private class ListTagsForCategoriesApiMethod extends ApiMethodSkeleton {
        public ListTagsForCategoriesApiMethod() {
            super(BatchApiInterface.this.getIdentifier(),
                  "list_tags_for_categories",
                  BatchDefinitions.__listTagsForCategoriesInput,
                  BatchDefinitions.__listTagsForCategoriesOutput,
                  BatchApiInterface.this.getTypeConverter(),
                  null, /* authzChecker */
                  MethodDefinition.TaskSupport.NONE /* taskSupport */);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    BatchDefinitions.__listTagsForCategoriesInput,
                    BatchApiInterface.this.getTypeConverter());
            // Unchecked list cast again; the element type is only enforced when the provider uses
            // the ids.
            List<String> categoryIds =
                    (List<String>) extr.valueForField("category_ids");
            // Forwards the category ids; the provider's answer is encoded with
            // __listTagsForCategoriesOutput.
            BatchApiInterface.this.impl.listTagsForCategories(
                    categoryIds,
                    new AsyncContextImpl(
                            BatchApiInterface.this.getTypeConverter(),
                            BatchDefinitions.__listTagsForCategoriesOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Handles "find_tags_by_name", the only operation here whose input is a single string rather
     * than a list.
     */
    private class FindTagsByNameApiMethod extends ApiMethodSkeleton {
        public FindTagsByNameApiMethod() {
            super(BatchApiInterface.this.getIdentifier(),
                  "find_tags_by_name",
                  BatchDefinitions.__findTagsByNameInput,
                  BatchDefinitions.__findTagsByNameOutput,
                  BatchApiInterface.this.getTypeConverter(),
                  null, /* authzChecker */
                  MethodDefinition.TaskSupport.NONE /* taskSupport */);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    BatchDefinitions.__findTagsByNameInput,
                    BatchApiInterface.this.getTypeConverter());
            // Unlike the list casts, this cast is checked at runtime, so a value of another type
            // throws ClassCastException here, before the provider is called.
            String tagName = (String) extr.valueForField("tag_name");
            // Passes the name as read, without trimming or checking it, to the provider.
            BatchApiInterface.this.impl.findTagsByName(
                    tagName,
                    new AsyncContextImpl(
                            BatchApiInterface.this.getTypeConverter(),
                            BatchDefinitions.__findTagsByNameOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Handles "list_attached_objects", which takes tag ids under "tag_ids".
     */
    private class ListAttachedObjectsApiMethod extends ApiMethodSkeleton {
        public ListAttachedObjectsApiMethod() {
            super(BatchApiInterface.this.getIdentifier(),
                  "list_attached_objects",
                  BatchDefinitions.__listAttachedObjectsInput,
                  BatchDefinitions.__listAttachedObjectsOutput,
                  BatchApiInterface.this.getTypeConverter(),
                  null, /* authzChecker */
                  MethodDefinition.TaskSupport.NONE /* taskSupport */);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    BatchDefinitions.__listAttachedObjectsInput,
                    BatchApiInterface.this.getTypeConverter());
            List<String> tagIds =
                    (List<String>) extr.valueForField("tag_ids");
            // Forwards the ids; __listAttachedObjectsOutput decides how the provider's result is
            // encoded.
            BatchApiInterface.this.impl.listAttachedObjects(
                    tagIds,
                    new AsyncContextImpl(
                            BatchApiInterface.this.getTypeConverter(),
                            BatchDefinitions.__listAttachedObjectsOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Handles "list_attached_objects_on_tags"; its input field matches list_attached_objects, and
     * the two differ only in provider method and output definition.
     */
    private class ListAttachedObjectsOnTagsApiMethod extends ApiMethodSkeleton {
        public ListAttachedObjectsOnTagsApiMethod() {
            super(BatchApiInterface.this.getIdentifier(),
                  "list_attached_objects_on_tags",
                  BatchDefinitions.__listAttachedObjectsOnTagsInput,
                  BatchDefinitions.__listAttachedObjectsOnTagsOutput,
                  BatchApiInterface.this.getTypeConverter(),
                  null, /* authzChecker */
                  MethodDefinition.TaskSupport.NONE /* taskSupport */);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    BatchDefinitions.__listAttachedObjectsOnTagsInput,
                    BatchApiInterface.this.getTypeConverter());
            List<String> tagIds =
                    (List<String>) extr.valueForField("tag_ids");
            // Both the input and output definitions used in this method belong to this operation;
            // mixing them with list_attached_objects would encode the result against the wrong
            // shape.
            BatchApiInterface.this.impl.listAttachedObjectsOnTags(
                    tagIds,
                    new AsyncContextImpl(
                            BatchApiInterface.this.getTypeConverter(),
                            BatchDefinitions.__listAttachedObjectsOnTagsOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Handles "list_all_attached_objects_on_tags", which takes no input fields and leaves the
     * incoming struct unread.
     */
    private class ListAllAttachedObjectsOnTagsApiMethod extends ApiMethodSkeleton {
        public ListAllAttachedObjectsOnTagsApiMethod() {
            super(BatchApiInterface.this.getIdentifier(),
                  "list_all_attached_objects_on_tags",
                  BatchDefinitions.__listAllAttachedObjectsOnTagsInput,
                  BatchDefinitions.__listAllAttachedObjectsOnTagsOutput,
                  BatchApiInterface.this.getTypeConverter(),
                  null, /* authzChecker */
                  MethodDefinition.TaskSupport.NONE /* taskSupport */);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // The provider answers for all tags at once through this context.
            BatchApiInterface.this.impl.listAllAttachedObjectsOnTags(
                    new AsyncContextImpl(
                            BatchApiInterface.this.getTypeConverter(),
                            BatchDefinitions.__listAllAttachedObjectsOnTagsOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Handles "list_attached_tags", which takes object ids as DynamicID values rather than plain
     * strings.
     */
    private class ListAttachedTagsApiMethod extends ApiMethodSkeleton {
        public ListAttachedTagsApiMethod() {
            super(BatchApiInterface.this.getIdentifier(),
                  "list_attached_tags",
                  BatchDefinitions.__listAttachedTagsInput,
                  BatchDefinitions.__listAttachedTagsOutput,
                  BatchApiInterface.this.getTypeConverter(),
                  null, /* authzChecker */
                  MethodDefinition.TaskSupport.NONE /* taskSupport */);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    BatchDefinitions.__listAttachedTagsInput,
                    BatchApiInterface.this.getTypeConverter());
            // Unchecked cast: elements are expected to be DynamicID after conversion by the type
            // converter, but erasure means a mismatch would only surface where the provider reads
            // them.
            List<DynamicID> objectIds =
                    (List<DynamicID>) extr.valueForField("object_ids");
            BatchApiInterface.this.impl.listAttachedTags(
                    objectIds,
                    new AsyncContextImpl(
                            BatchApiInterface.this.getTypeConverter(),
                            BatchDefinitions.__listAttachedTagsOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Handles "list_attached_tags_on_objects"; its input has the same object_ids field as
     * list_attached_tags, and only the provider method and output definition differ.
     */
    private class ListAttachedTagsOnObjectsApiMethod extends ApiMethodSkeleton {
        public ListAttachedTagsOnObjectsApiMethod() {
            super(BatchApiInterface.this.getIdentifier(),
                  "list_attached_tags_on_objects",
                  BatchDefinitions.__listAttachedTagsOnObjectsInput,
                  BatchDefinitions.__listAttachedTagsOnObjectsOutput,
                  BatchApiInterface.this.getTypeConverter(),
                  null, /* authzChecker */
                  MethodDefinition.TaskSupport.NONE /* taskSupport */);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(
                    inStruct,
                    BatchDefinitions.__listAttachedTagsOnObjectsInput,
                    BatchApiInterface.this.getTypeConverter());
            List<DynamicID> objectIds =
                    (List<DynamicID>) extr.valueForField("object_ids");
            // Forwards the object ids; the result is encoded with
            // __listAttachedTagsOnObjectsOutput.
            BatchApiInterface.this.impl.listAttachedTagsOnObjects(
                    objectIds,
                    new AsyncContextImpl(
                            BatchApiInterface.this.getTypeConverter(),
                            BatchDefinitions.__listAttachedTagsOnObjectsOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Uses no explicit implementation class and leaves the choice to the class-based constructor.
     */
    public BatchApiInterface() {
        // The cast on null selects the Class overload; without it, this(null) would not compile
        // because both one-argument constructors accept a null reference.
        this((Class<? extends BatchProvider>) null /* implClass */);
    }

    /**
     * Builds the provider from a class, then hands it to the constructor that does the
     * registration.
     */
    public BatchApiInterface(Class<? extends BatchProvider> implClass) {
        // Passes the requested class, which is null when reached from the no-argument constructor,
        // together with a fallback class name and the expected provider interface to
        // createImplInstance, and casts what it returns to BatchProvider.
        this((BatchProvider) createImplInstance(
                implClass,
                "com.vmware.cis.tagging.impl.BatchImpl",
                BatchProvider.class));
    }

    /**
     * Every construction path ends here, so the identifier, the null check and method registration
     * happen exactly once per instance.
     */
    public BatchApiInterface(BatchProvider impl) {
        // This identifier is what every inner method reads through getIdentifier() when it
        // registers.
        super("com.vmware.cis.tagging.batch");
        // Commons Lang's Validate.notNull throws IllegalArgumentException on null, so a missing
        // provider fails at construction rather than on the first call.
        Validate.notNull(impl);
        // Set before any method is registered, so no registered method can run against an unset
        // provider.
        this.impl = impl;
        // Each inner instance is bound to this outer instance and registers itself under its own
        // wire name; eleven operations are registered, one per inner class.
        registerMethod(new GetCategoriesApiMethod());
        registerMethod(new GetAllCategoriesApiMethod());
        registerMethod(new GetTagsApiMethod());
        registerMethod(new GetAllTagsApiMethod());
        registerMethod(new ListTagsForCategoriesApiMethod());
        registerMethod(new FindTagsByNameApiMethod());
        registerMethod(new ListAttachedObjectsApiMethod());
        registerMethod(new ListAttachedObjectsOnTagsApiMethod());
        registerMethod(new ListAllAttachedObjectsOnTagsApiMethod());
        registerMethod(new ListAttachedTagsApiMethod());
        registerMethod(new ListAttachedTagsOnObjectsApiMethod());
    }
}
