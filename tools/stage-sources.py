#!/usr/bin/env python3
"""Stages src/main/java for the build, without the files that README.md lists as left out.

The list is the README's "Left out of the build" section: every line between the left-out markers
that starts with "- `path`" (path relative to src/main/java). de/jalriro/player goes to
target/staged/player (Kotlin module player_release, compiled first) with the stand-ins in
stubs/player, everything else to target/staged/app with the stand-ins in stubs/lib.
Each part's sources also go to target/staged/<part>-kapt, the input of its annotation processors
(kapt), without the generated classes that the first commit holds (Dagger's components, factories
and members injectors, Room's _Impl classes): a processor would otherwise meet its own output among
its inputs and refuse to write it again (tools/kapt-output.sh drops its copies afterwards). kapt's
stub step resolves a Kotlin file's imports, not its bodies: the kapt copy drops the imports of those
classes.
"""
import os, re, shutil, sys

GENERATED = re.compile(r'^(Dagger[\w$]+|[\w$]+_(Impl|MembersInjector|[\w$]*Factory))\.java$')

root = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
src = os.path.join(root, 'src', 'main', 'java')
readme = open(os.path.join(root, 'README.md'), encoding='utf-8').read()
section = readme.split('<!-- left-out:begin -->')[1].split('<!-- left-out:end -->')[0]
left_out = set(re.findall(r'^- `([^`]+)`', section, re.M))
missing = [p for p in left_out if not os.path.isfile(os.path.join(src, p))]
if missing:
    sys.exit('README lists files that do not exist: ' + ', '.join(sorted(missing)))
staged = os.path.join(root, 'target', 'staged')
shutil.rmtree(staged, ignore_errors=True)
# Outputs of earlier builds go too: every compile starts from the sources alone.
for d in ('kotlin-player', 'kotlin-app', 'kapt', 'kapt-player-classes', 'kapt-app-classes'):
    shutil.rmtree(os.path.join(root, 'target', d), ignore_errors=True)
for d in ('app', 'player', 'app-kapt', 'player-kapt', 'none'):
    os.makedirs(os.path.join(staged, d))
for base in (src, os.path.join(root, 'stubs', 'lib'), os.path.join(root, 'stubs', 'player')):
    for dirpath, _, files in os.walk(base):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), base)
            if rel in left_out or not f.endswith(('.kt', '.java')):
                continue
            part = 'player' if rel.startswith('de/jalriro/player/') or base.endswith('player') else 'app'
            for copy in (part, part + '-kapt'):
                if copy == part or not GENERATED.match(f):
                    dest = os.path.join(staged, copy, rel)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    shutil.copy2(os.path.join(dirpath, f), dest)

for part in ('app', 'player'):
    kapt = os.path.join(staged, part + '-kapt')
    held = {os.path.relpath(os.path.join(d, f), os.path.join(staged, part))[:-5].replace(os.sep, '.')
            for d, _, fs in os.walk(os.path.join(staged, part)) for f in fs if GENERATED.match(f)}
    for dirpath, _, files in os.walk(kapt):
        for f in files:
            if f.endswith('.kt'):
                path = os.path.join(dirpath, f)
                lines = open(path, encoding='utf-8').readlines()
                kept = [l for l in lines if not (l.startswith('import ') and l.split()[1] in held)]
                if kept != lines:
                    open(path, 'w', encoding='utf-8').writelines(kept)
