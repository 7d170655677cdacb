/*
 * Exposes a tagging provider as a remote API interface: it registers eleven method skeletons under
 * one interface identifier, each tied to an input and output definition from BatchDefinitions.
 * When a call arrives, the matching skeleton reads any arguments from the incoming structure,
 * calls the single shared provider held in impl, converts the returned Java object back into an
 * API value, and passes it to the asynchronous handle. Every skeleton is an inner class that
 * reaches impl and the type converter through the enclosing instance, so all of them share one
 * provider. The constructors pick or validate the provider before any method is registered.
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
import com.vmware.vapi.std.DynamicID;

import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Each nested skeleton follows one pattern: the constructor binds an API method name to its input
 * and output definitions, and doInvoke moves data from the input structure to the provider and
 * back.
 */
public class BatchSyncApiInterface
    extends ApiInterfaceSkeleton
{
    /**
     * Provider that receives every call; set once in the constructor after a null check and shared
     * by all registered methods.
     */
    private BatchSyncProvider impl;

    /**
     * Handles "get_categories" by passing the category_ids argument to impl.getCategories.
     */
    private class GetCategoriesApiMethod
        extends ApiMethodSkeleton
    {
        public GetCategoriesApiMethod()
        {
            // Runs while the outer constructor is still executing, so getIdentifier() and
            // getTypeConverter() must already work; this holds because the outer super(...) call
            // comes before registration. The sixth argument is passed as null, and the method
            // declares no task support.
            super(BatchSyncApiInterface.this.getIdentifier(),
                  "get_categories",
                  BatchDefinitions.__getCategoriesInput,
                  BatchDefinitions.__getCategoriesOutput,
                  BatchSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Contract shared by all skeletons here: each path calls asyncHandle.setResult exactly
         * once, with either a converted result or an error value.
         */
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle)
        {
            // Builds an extractor over the incoming structure, typed by the same input definition
            // given to the constructor, so field lookups are resolved against that definition.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 BatchDefinitions.__getCategoriesInput,
                                                                 BatchSyncApiInterface.this.getTypeConverter());
            List<String> categoryIds;
            // The cast is unchecked because generics are erased, so element types are not verified
            // here. A wrong element type would only fail later, wherever the provider reads an
            // element.
            categoryIds = (List<String>) extr.valueForField("category_ids");
            // Argument extraction happens before this try, so an exception thrown while reading or
            // casting the field is not turned into an error result. It leaves doInvoke instead.
            try {
                Object result = BatchSyncApiInterface.this.impl.getCategories(categoryIds,
                                                                              invocationContext);
                // The provider's return value is converted using the output definition for this
                // method. The conversion is inside the try, so a RuntimeException from the
                // converter also becomes an error result.
                asyncHandle.setResult(MethodResult.newResult(BatchSyncApiInterface.this.getTypeConverter().convertToVapi(result, BatchDefinitions.__getCategoriesOutput)));
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught; toErrorValue maps it to an error value sent
                // through the same handle. Errors (subclasses of java.lang.Error) are not caught
                // here.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Handles "get_all_categories". It takes no arguments, so no extractor is built and the whole
     * body sits inside the try.
     */
    private class GetAllCategoriesApiMethod
        extends ApiMethodSkeleton
    {
        public GetAllCategoriesApiMethod()
        {
            super(BatchSyncApiInterface.this.getIdentifier(),
                  "get_all_categories",
                  BatchDefinitions.__getAllCategoriesInput,
                  BatchDefinitions.__getAllCategoriesOutput,
                  BatchSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle)
        {
            // With no extraction step, every RuntimeException thrown from the provider call or the
            // conversion is reported through the handle.
            try {
                Object result = BatchSyncApiInterface.this.impl.getAllCategories(invocationContext);
                asyncHandle.setResult(MethodResult.newResult(BatchSyncApiInterface.this.getTypeConverter().convertToVapi(result, BatchDefinitions.__getAllCategoriesOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Handles "get_tags". For example, a request whose tag_ids holds two ids passes that
     * two-element list to impl.getTags. The returned list is then converted using __getTagsOutput.
     */
    private class GetTagsApiMethod
        extends ApiMethodSkeleton
    {
        public GetTagsApiMethod()
        {
            super(BatchSyncApiInterface.this.getIdentifier(),
                  "get_tags",
                  BatchDefinitions.__getTagsInput,
                  BatchDefinitions.__getTagsOutput,
                  BatchSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle)
        {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 BatchDefinitions.__getTagsInput,
                                                                 BatchSyncApiInterface.this.getTypeConverter());
            List<String> tagIds;
            // The value under "tag_ids" is handed to the provider as-is, so whatever the extractor
            // yields for an empty or absent list reaches getTags unchanged.
            tagIds = (List<String>) extr.valueForField("tag_ids");
            try {
                Object result = BatchSyncApiInterface.this.impl.getTags(tagIds,
                                                                        invocationContext);
                asyncHandle.setResult(MethodResult.newResult(BatchSyncApiInterface.this.getTypeConverter().convertToVapi(result, BatchDefinitions.__getTagsOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Handles "get_all_tags" with no arguments; it has the same shape as the all-categories
     * method, with the tag output definition.
     */
    private class GetAllTagsApiMethod
        extends ApiMethodSkeleton
    {
        public GetAllTagsApiMethod()
        {
            super(BatchSyncApiInterface.this.getIdentifier(),
                  "get_all_tags",
                  BatchDefinitions.__getAllTagsInput,
                  BatchDefinitions.__getAllTagsOutput,
                  BatchSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle)
        {
            try {
                Object result = BatchSyncApiInterface.this.impl.getAllTags(invocationContext);
                asyncHandle.setResult(MethodResult.newResult(BatchSyncApiInterface.this.getTypeConverter().convertToVapi(result, BatchDefinitions.__getAllTagsOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Handles "list_tags_for_categories". It reads "category_ids" like get_categories but calls
     * listTagsForCategories, whose result is converted with its own output definition.
     */
    private class ListTagsForCategoriesApiMethod
        extends ApiMethodSkeleton
    {
        public ListTagsForCategoriesApiMethod()
        {
            super(BatchSyncApiInterface.this.getIdentifier(),
                  "list_tags_for_categories",
                  BatchDefinitions.__listTagsForCategoriesInput,
                  BatchDefinitions.__listTagsForCategoriesOutput,
                  BatchSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle)
        {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 BatchDefinitions.__listTagsForCategoriesInput,
                                                                 BatchSyncApiInterface.this.getTypeConverter());
            List<String> categoryIds;
            categoryIds = (List<String>) extr.valueForField("category_ids");
            try {
                Object result = BatchSyncApiInterface.this.impl.listTagsForCategories(categoryIds,
                                                                                      invocationContext);
                asyncHandle.setResult(MethodResult.newResult(BatchSyncApiInterface.this.getTypeConverter().convertToVapi(result, BatchDefinitions.__listTagsForCategoriesOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Handles "find_tags_by_name". It is the only method here whose argument is a single string
     * rather than a list.
     */
    private class FindTagsByNameApiMethod
        extends ApiMethodSkeleton
    {
        public FindTagsByNameApiMethod()
        {
            super(BatchSyncApiInterface.this.getIdentifier(),
                  "find_tags_by_name",
                  BatchDefinitions.__findTagsByNameInput,
                  BatchDefinitions.__findTagsByNameOutput,
                  BatchSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle)
        {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 BatchDefinitions.__findTagsByNameInput,
                                                                 BatchSyncApiInterface.this.getTypeConverter());
            String tagName;
            // Cast to String with no further check, so the provider receives whatever the
            // extractor returns for "tag_name".
            tagName = (String) extr.valueForField("tag_name");
            try {
                Object result = BatchSyncApiInterface.this.impl.findTagsByName(tagName,
                                                                               invocationContext);
                asyncHandle.setResult(MethodResult.newResult(BatchSyncApiInterface.this.getTypeConverter().convertToVapi(result, BatchDefinitions.__findTagsByNameOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Handles "list_attached_objects". It reads "tag_ids" and calls listAttachedObjects; it
     * differs from the next method only in the provider call and the output definition.
     */
    private class ListAttachedObjectsApiMethod
        extends ApiMethodSkeleton
    {
        public ListAttachedObjectsApiMethod()
        {
            super(BatchSyncApiInterface.this.getIdentifier(),
                  "list_attached_objects",
                  BatchDefinitions.__listAttachedObjectsInput,
                  BatchDefinitions.__listAttachedObjectsOutput,
                  BatchSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle)
        {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 BatchDefinitions.__listAttachedObjectsInput,
                                                                 BatchSyncApiInterface.this.getTypeConverter());
            List<String> tagIds;
            tagIds = (List<String>) extr.valueForField("tag_ids");
            try {
                Object result = BatchSyncApiInterface.this.impl.listAttachedObjects(tagIds,
                                                                                    invocationContext);
                asyncHandle.setResult(MethodResult.newResult(BatchSyncApiInterface.this.getTypeConverter().convertToVapi(result, BatchDefinitions.__listAttachedObjectsOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Handles "list_attached_objects_on_tags". The input field name is the same as in
     * list_attached_objects, but the result is converted using __listAttachedObjectsOnTagsOutput.
     */
    private class ListAttachedObjectsOnTagsApiMethod
        extends ApiMethodSkeleton
    {
        public ListAttachedObjectsOnTagsApiMethod()
        {
            super(BatchSyncApiInterface.this.getIdentifier(),
                  "list_attached_objects_on_tags",
                  BatchDefinitions.__listAttachedObjectsOnTagsInput,
                  BatchDefinitions.__listAttachedObjectsOnTagsOutput,
                  BatchSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle)
        {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 BatchDefinitions.__listAttachedObjectsOnTagsInput,
                                                                 BatchSyncApiInterface.this.getTypeConverter());
            List<String> tagIds;
            tagIds = (List<String>) extr.valueForField("tag_ids");
            try {
                Object result = BatchSyncApiInterface.this.impl.listAttachedObjectsOnTags(tagIds,
                                                                                          invocationContext);
                asyncHandle.setResult(MethodResult.newResult(BatchSyncApiInterface.this.getTypeConverter().convertToVapi(result, BatchDefinitions.__listAttachedObjectsOnTagsOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Handles "list_all_attached_objects_on_tags". It takes no arguments and reports every
     * RuntimeException through the handle.
     */
    private class ListAllAttachedObjectsOnTagsApiMethod
        extends ApiMethodSkeleton
    {
        public ListAllAttachedObjectsOnTagsApiMethod()
        {
            super(BatchSyncApiInterface.this.getIdentifier(),
                  "list_all_attached_objects_on_tags",
                  BatchDefinitions.__listAllAttachedObjectsOnTagsInput,
                  BatchDefinitions.__listAllAttachedObjectsOnTagsOutput,
                  BatchSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle)
        {
            try {
                Object result = BatchSyncApiInterface.this.impl.listAllAttachedObjectsOnTags(invocationContext);
                asyncHandle.setResult(MethodResult.newResult(BatchSyncApiInterface.this.getTypeConverter().convertToVapi(result, BatchDefinitions.__listAllAttachedObjectsOnTagsOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Handles "list_attached_tags". Its argument is a list of DynamicID values rather than
     * strings.
     */
    private class ListAttachedTagsApiMethod
        extends ApiMethodSkeleton
    {
        public ListAttachedTagsApiMethod()
        {
            super(BatchSyncApiInterface.this.getIdentifier(),
                  "list_attached_tags",
                  BatchDefinitions.__listAttachedTagsInput,
                  BatchDefinitions.__listAttachedTagsOutput,
                  BatchSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle)
        {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 BatchDefinitions.__listAttachedTagsInput,
                                                                 BatchSyncApiInterface.this.getTypeConverter());
            List<DynamicID> objectIds;
            // The extractor must produce DynamicID instances here. Because the cast is unchecked,
            // a mismatch surfaces only when an element is used as a DynamicID.
            objectIds = (List<DynamicID>) extr.valueForField("object_ids");
            try {
                Object result = BatchSyncApiInterface.this.impl.listAttachedTags(objectIds,
                                                                                 invocationContext);
                asyncHandle.setResult(MethodResult.newResult(BatchSyncApiInterface.this.getTypeConverter().convertToVapi(result, BatchDefinitions.__listAttachedTagsOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Handles "list_attached_tags_on_objects". It reads "object_ids" like list_attached_tags, but
     * calls listAttachedTagsOnObjects and uses its own output definition.
     */
    private class ListAttachedTagsOnObjectsApiMethod
        extends ApiMethodSkeleton
    {
        public ListAttachedTagsOnObjectsApiMethod()
        {
            super(BatchSyncApiInterface.this.getIdentifier(),
                  "list_attached_tags_on_objects",
                  BatchDefinitions.__listAttachedTagsOnObjectsInput,
                  BatchDefinitions.__listAttachedTagsOnObjectsOutput,
                  BatchSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void doInvoke(InvocationContext invocationContext,
                             StructValue inStruct,
                             AsyncHandle<MethodResult> asyncHandle)
        {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 BatchDefinitions.__listAttachedTagsOnObjectsInput,
                                                                 BatchSyncApiInterface.this.getTypeConverter());
            List<DynamicID> objectIds;
            objectIds = (List<DynamicID>) extr.valueForField("object_ids");
            try {
                Object result = BatchSyncApiInterface.this.impl.listAttachedTagsOnObjects(objectIds,
                                                                                          invocationContext);
                asyncHandle.setResult(MethodResult.newResult(BatchSyncApiInterface.this.getTypeConverter().convertToVapi(result, BatchDefinitions.__listAttachedTagsOnObjectsOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * No-argument constructor; it delegates with a null class so the choice of provider is left to
     * createImplInstance.
     */
    public BatchSyncApiInterface()
    {
        // The cast to raw Class picks the Class-typed constructor over the provider-typed one,
        // since a bare null would match both.
        this((Class) null);
    }

    /**
     * Builds the provider from a class rather than taking an instance.
     */
    public BatchSyncApiInterface(Class<? extends BatchSyncProvider> implClass)
    {
        // Passes implClass, a class-name string and BatchSyncProvider.class to createImplInstance
        // and casts its result. The result then goes through the provider constructor, so a null
        // result is rejected there.
        this((BatchSyncProvider) createImplInstance(implClass,
                                                    "com.vmware.cis.tagging.impl.BatchImpl",
                                                    BatchSyncProvider.class));
    }

    /**
     * Main constructor; the other two delegate here. It fixes the interface identifier, stores the
     * provider and registers all methods.
     */
    public BatchSyncApiInterface(BatchSyncProvider impl)
    {
        // Identifier under which every method registered below is exposed; each skeleton reads it
        // back through getIdentifier().
        super("com.vmware.cis.tagging.batch");
        // Fails fast with IllegalArgumentException (Commons Lang Validate) on a null provider.
        // Without this check, the failure would only appear later, at the first invocation.
        Validate.notNull(impl);
        this.impl = impl;
        // Registration comes after impl is assigned and after super(...) has run; each skeleton's
        // constructor reads the identifier and type converter from this instance.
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
        // Eleven methods are registered. A new method needs a skeleton class, matching definitions
        // in BatchDefinitions, a provider method and a registerMethod call here.
        registerMethod(new ListAttachedTagsOnObjectsApiMethod());
    }
}
