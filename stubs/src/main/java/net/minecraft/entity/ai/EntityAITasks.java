// Stand-in, not the game.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks
{
    public final List<EntityAITaskEntry> field_75782_a = new ArrayList<>();

    public void func_75776_a(final int priority, final EntityAIBase task)
    {
        this.field_75782_a.add(new EntityAITaskEntry(priority, task));
    }

    public void func_75774_a()
    {
        int usedBits = 0;

        // Entries run in insertion order and priority is never read, unlike the game, where lower
        // priority numbers preempt conflicting tasks.
        for (final EntityAITaskEntry entry : this.field_75782_a)
        {
            final EntityAIBase task = entry.field_75733_a;
            final boolean running = (usedBits & task.func_75247_h()) == 0 && (entry.field_188524_c ? task.func_75253_b() : task.func_75250_a());

            if (running)
            {
                if (!entry.field_188524_c)
                {
                    task.func_75249_e();
                }

                task.func_75246_d();
                usedBits |= task.func_75247_h();
            }
            else if (entry.field_188524_c)
            {
                task.func_75251_c();
            }

            entry.field_188524_c = running;
        }
    }

    public static class EntityAITaskEntry
    {
        public final EntityAIBase field_75733_a;
        public final int field_75731_b;
        public boolean field_188524_c;

        public EntityAITaskEntry(final int priorityIn, final EntityAIBase task)
        {
            this.field_75731_b = priorityIn;
            this.field_75733_a = task;
        }
    }
}
